/*
 * Robolectric tests for the sheet that creates, edits and deletes a day's unit records on the
 * records screen. Each test builds the screen with openScreen, then opens the sheet from the add
 * button or by tapping the only row. It fills the sheet through list dialogs and the date and time
 * pickers, saves, and reads back the stored rows and the screen's rows. The sheet is found by its
 * fragment tag: newRecord for a new record, editRecord for a tapped one. A food record has mealId
 * 0 and a meal record has foodId 0. In the seeded data food 113 counts 2 units and meal 6 counts
 * 3.
 */
package com.sollevel.unitdiet.ui

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.sollevel.unitdiet.R
import com.sollevel.unitdiet.data.entity.FoodItem
import com.sollevel.unitdiet.data.entity.MealWithFoods
import com.sollevel.unitdiet.data.entity.UnitRecord
import com.sollevel.unitdiet.ui.record_details.RecordDetailsBottomSheet
import com.sollevel.unitdiet.ui.unit_records_list.UnitRecordListFragment
import com.sollevel.unitdiet.utilities.Tools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class RecordDetailsTest : RecordsScreenTest() {

    /** The records screen of a seeded database that holds [records]. */
    private fun openScreen(vararg records: UnitRecord): UnitRecordListFragment {
        // Seeding comes first so that the foods and meals the records point to exist.
        seededDb()
        records.forEach { repository.insertRecord(it) }
        return recordsScreen(launchMain())
    }

    /**
     * Waits until a RecordDetailsBottomSheet with that tag is attached to the screen's child
     * fragment manager.
     */
    private fun UnitRecordListFragment.sheet(tag: String) =
        waitFor("sheet $tag") { childFragmentManager.findFragmentByTag(tag) as RecordDetailsBottomSheet? }

    /** The add button of the records screen. */
    private fun UnitRecordListFragment.add(): RecordDetailsBottomSheet {
        // Other views may also contain the new record label, so the one
        // ExtendedFloatingActionButton among them is picked.
        val found = ArrayList<View>()
        mBinding.root.findViewsWithText(found, app.getString(R.string.button_new_record), View.FIND_VIEWS_WITH_TEXT)
        found.single { it is ExtendedFloatingActionButton }.performClick()
        return sheet("newRecord")
    }

    private fun UnitRecordListFragment.tapTheRecord(): RecordDetailsBottomSheet {
        // The row must be laid out before it can be tapped. rows() does that layout, and this
        // waits for exactly one row.
        waitFor("its row") { rows(mBinding.rvRecords).singleOrNull() }
        mBinding.rvRecords.getChildAt(0).performClick()
        return sheet("editRecord")
    }

    /** Taps the entry of the list dialog that [pick] accepts. */
    private fun choose(pick: (Any?) -> Boolean) {
        // The dialog's list fills asynchronously, so this waits until the latest MaterialDialog's
        // list holds an entry that pick accepts.
        val rv = waitFor("list dialog") {
            (ShadowDialog.getLatestDialog() as? MaterialDialog)?.getCustomView()?.findViewById<RecyclerView>(R.id.rv)
                ?.takeIf { (it.adapter as ListAdapter<*, *>).currentList.any(pick) }
        }
        val i = (rv.adapter as ListAdapter<*, *>).currentList.indexOfFirst(pick)
        // The first layout binds the visible rows. Row i may lie off screen, so a second layout
        // after the scroll is needed for its holder to exist.
        rows(rv)
        rv.scrollToPosition(i)
        rows(rv)
        rv.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        idle()
    }

    /**
     * Matches a FoodItem entry with that id in a list dialog.
     */
    private fun food(id: Int): (Any?) -> Boolean = { it is FoodItem && it.id == id }

    private fun RecordDetailsBottomSheet.setTime(hour: Int, minute: Int) {
        // The second child of the date and time row opens the time picker, and its positive button
        // applies the chosen time.
        mBinding.lDatetime.getChildAt(1).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            updateTime(hour, minute)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
    }

    private fun RecordDetailsBottomSheet.shown(): List<String> = shownTexts(mBinding.root)

    /**
     * Every stored unit record. The !! fails the test if await() yields null.
     */
    private fun stored(): List<UnitRecord> = db.unitRecordDao().getAll().await()!!

    @Test
    fun addingAFoodRecordStoresItAndTheScreenShowsIt() {
        val screen = openScreen()
        val sheet = screen.add()
        // A new record has no delete button.
        assertFalse(sheet.shown().contains(app.getString(R.string.button_delete)))
        sheet.mBinding.btnAddFood.performClick()
        choose(food(113))
        // The chosen food's line shows its texts, including 2 units and the remove button label.
        assertEquals(listOf("Κ", "Κουλούρι Θεσσαλονίκης", "2", app.getString(R.string.button_remove)),
            shownTexts(sheet.mBinding.btDelFood.parent as View))
        sheet.mBinding.etNotes.setText("με τυρί")
        sheet.setTime(8, 15)
        sheet.mBinding.btSave.performClick()
        idle()

        assertEquals(app.getString(R.string.toast_saved), ShadowToast.getTextOfLatestToast())
        assertFalse(sheet.isAdded)
        val record = waitFor("the record") { stored().singleOrNull() }
        // Stored with today's date, the picked time as 08:15, the notes, foodId 113 and mealId 0.
        // The id is taken from the stored row because the database assigns it.
        assertEquals(UnitRecord(record.id, dbDate(), "08:15", "με τυρί", 113, 0), record)
        val row = waitFor("its row") { rows(screen.mBinding.rvRecords).singleOrNull() }
        // The list row shows the name, the notes, the units, and the compact date joined to the
        // time.
        assertEquals(listOf("Κουλούρι Θεσσαλονίκης", "με τυρί", "2", "${Tools.dateDbToUiCompact(dbDate())}, 08:15"), row)
        // Reads the sheet's private interstitial ad by reflection to check that a request was made
        // for it.
        val ad = RecordDetailsBottomSheet::class.java.getDeclaredField("mInterstitialAd")
            .apply { isAccessible = true }.get(sheet) as InterstitialAd
        assertNotNull(ad.lastAdRequest)
    }

    @Test
    fun addingAMealOnAnotherDateStoresItForThatDate() {
        val sheet = openScreen().add()
        sheet.mBinding.btnAddMeal.performClick()
        choose { it is MealWithFoods && it.meal.id == 6 }
        // Meal 6 shows its name text and 3 units.
        assertEquals("Μεσημεριανό  για σύνολο 7 μονάδων" to "3",
            sheet.mBinding.tvMealName.text.toString() to sheet.mBinding.tvUnitsMeal.text.toString())
        // The second text under the meal name has one line per ingredient, 5 here, matching
        // mealRows in RecordsTest.
        assertEquals(5, shownTexts(sheet.mBinding.tvMealName.parent as View)[1].lines().size)

        // The first child of the date and time row opens the date picker.
        sheet.mBinding.lDatetime.getChildAt(0).performClick()
        val yesterday = day(-1)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
        // The row's date text follows the picked day.
        assertEquals(Tools.formatDateUi(yesterday), (sheet.mBinding.lDatetime.getChildAt(0) as TextView).text.toString())
        sheet.mBinding.btSave.performClick()

        val record = waitFor("the record") { stored().singleOrNull() }
        assertEquals(Triple(dbDate(-1), 0, 6), Triple(record.date, record.foodId, record.mealId))
    }

    @Test
    fun aTappedRecordOpensFilledAndSavesItsNewNotesAndTime() {
        // Inserted with id 0, so the database assigns one.
        val sheet = openScreen(UnitRecord(0, dbDate(), "08:30", "με τυρί", 113, 0)).tapTheRecord()
        // The tapped sheet loads the record asynchronously, and the notes arriving shows that it
        // is filled.
        waitFor("filled sheet") { sheet.mBinding.etNotes.text.toString().takeIf { it == "με τυρί" } }
        assertEquals(listOf(Tools.formatDateUi(day()), "08:30"),
            shownTexts(sheet.mBinding.lDatetime))
        // An existing record offers the delete button that a new one lacks.
        assertTrue(sheet.shown().containsAll(listOf("Κουλούρι Θεσσαλονίκης", app.getString(R.string.button_delete))))

        sheet.mBinding.etNotes.setText("χωρίς τυρί")
        sheet.setTime(9, 5)
        sheet.mBinding.btSave.performClick()
        // Saving updates the same row, so its id is kept and there is still only one row.
        val id = stored().single().id
        assertEquals(UnitRecord(id, dbDate(), "09:05", "χωρίς τυρί", 113, 0),
            waitFor("the update") { stored().singleOrNull()?.takeIf { it.time == "09:05" } })
    }

    @Test
    fun deleteRemovesTheTappedRecord() {
        val screen = openScreen(UnitRecord(0, dbDate(), "14:00", "", 0, 6))
        val sheet = screen.tapTheRecord()
        // Waits for the meal to load into the view model before deleting.
        waitFor("filled sheet") { sheet.viewModel.meal.get() }
        val found = ArrayList<View>()
        sheet.mBinding.root.findViewsWithText(found, app.getString(R.string.button_delete), View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()
        idle()

        assertEquals(app.getString(R.string.toast_deleted), ShadowToast.getTextOfLatestToast())
        // The row leaves the database first and the list afterwards, and each is awaited.
        waitFor("no records") { stored().takeIf { it.isEmpty() } }
        waitFor("no rows") { rows(screen.mBinding.rvRecords).takeIf { it.isEmpty() } }
        // An empty day shows the no records text.
        assertTrue(shownTexts(screen.mBinding.root).contains(app.getString(R.string.text_no_records)))
    }

    @Test
    fun savingWithNothingChosenOrAClearedFoodOnlyWarns() {
        val sheet = openScreen().add()
        val warning = app.getString(R.string.toast_no_record_content)
        // Saving with no food or meal chosen only shows the warning toast.
        sheet.mBinding.btSave.performClick()
        assertEquals(warning, ShadowToast.getTextOfLatestToast())

        sheet.mBinding.btnAddFood.performClick()
        choose(food(111))
        sheet.mBinding.btDelFood.performClick()
        // Removing the chosen food brings back the container of the add buttons.
        idle()
        assertEquals(View.VISIBLE, (sheet.mBinding.btnAddFood.parent as View).visibility)
        // Clears the toasts so the next check cannot pass on the first warning.
        ShadowToast.reset()
        sheet.mBinding.btSave.performClick()
        idle()
        assertEquals(warning, ShadowToast.getTextOfLatestToast())
        // The sheet stays open and nothing is stored.
        assertTrue(sheet.isAdded)
        assertEquals(emptyList<UnitRecord>(), stored())
    }
}
