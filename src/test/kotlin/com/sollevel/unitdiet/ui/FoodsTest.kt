/*
 * Drives the foods screen as a user would: it opens the tab, reads the RecyclerView rows, taps
 * foods to open the details sheet, and presses its buttons, then checks the list, the toasts and
 * the database. The view helpers at the top walk the view tree, and they lay a RecyclerView out by
 * hand so that a row is bound before the test reads it. The list's currentList mixes FoodItem
 * entries with the AdView itself, so the helpers filter by type. Each test calls openFoods first,
 * which launches MainActivity once and waits for the seed before the tab is opened.
 */
package com.sollevel.unitdiet.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.checkbox.getCheckBoxPrompt
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.gms.ads.AdView
import com.sollevel.unitdiet.AppTest
import com.sollevel.unitdiet.MainActivity
import com.sollevel.unitdiet.R
import com.sollevel.unitdiet.data.entity.FoodItem
import com.sollevel.unitdiet.data.entity.Prefs
import com.sollevel.unitdiet.data.entity.UnitRecord
import com.sollevel.unitdiet.ui.food_details.FoodDetailsBottomSheet
import com.sollevel.unitdiet.ui.food_list.FoodListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Every view under this one, itself first. */
internal fun View.all(): List<View> =
    listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

/**
 * The texts of every TextView under this view, in depth-first order with the parent first, as
 * all() returns them.
 */
internal fun View.texts() = all().filterIsInstance<TextView>().map { it.text.toString() }

/**
 * single() throws unless exactly one TextView shows the string, so the test fails if a label is
 * missing or appears twice.
 */
internal fun View.withText(res: Int) = all().single { it is TextView && it.text.toString() == context.getString(res) }

/** The laid-out row at [position], as a user sees it. */
internal fun RecyclerView.row(position: Int): View {
    // Under Robolectric the list is not laid out by itself, so it is measured and laid out at
    // 1080×1920 after scrolling; only then is the row bound and found by
    // findViewHolderForAdapterPosition.
    scrollToPosition(position)
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** The help dialogs shown so far with [res] as their text. */
internal fun helpDialogs(res: Int) = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>()
    .filter { it.getCustomView().findViewById<TextView>(R.id.body)?.text == it.context.getString(res) }

@RunWith(RobolectricTestRunner::class)
class FoodsTest : AppTest() {

    private lateinit var main: MainActivity
    private lateinit var list: FoodListFragment

    /** The foods screen, opened from the bottom navigation (once the seed is in). */
    private fun openFoods() {
        // JUnit builds a new test instance for each test, so main starts uninitialised in each
        // one; a second call within a test, such as after switching tabs, only reopens the tab.
        if (!::main.isInitialized) main = launchMain().also { seededDb() }
        list = main.openTab(R.id.foodListFragment) as FoodListFragment
    }

    /**
     * The adapter's currentList holds both FoodItem entries and AdView objects, so the callers
     * below filter or index by type.
     */
    private fun rows() = list.mBinding.rvFoodList.adapter as ListAdapter<*, *>

    private fun foods(size: Int = 145) =
        waitFor("$size foods") { rows().currentList.filterIsInstance<FoodItem>().takeIf { it.size == size } }

    /**
     * If no food has this name, indexOfFirst gives -1 and the row lookup fails.
     */
    private fun row(name: String) =
        list.mBinding.rvFoodList.row(rows().currentList.indexOfFirst { it is FoodItem && it.name == name })

    private fun tapFood(name: String) { row(name).performClick(); idle() }

    /**
     * Null once the sheet has been dismissed, which the tests use to see that saving closed it.
     */
    private fun sheet() = list.childFragmentManager.findFragmentByTag("foodDetails") as FoodDetailsBottomSheet?

    private fun newFoodSheet(): FoodDetailsBottomSheet {
        list.mBinding.root.withText(R.string.button_new_food).performClick()
        idle()
        return sheet()!!
    }

    /**
     * The units text sits between two buttons in one parent: child 2 raises the count and child 0
     * lowers it.
     */
    private fun FoodDetailsBottomSheet.plus() = (mBinding.units.parent as ViewGroup).getChildAt(2).performClick()
    private fun FoodDetailsBottomSheet.minus() = (mBinding.units.parent as ViewGroup).getChildAt(0).performClick()
    private fun FoodDetailsBottomSheet.save() { mBinding.btSave.performClick(); idle() }
    private fun FoodDetailsBottomSheet.units() = mBinding.units.text.toString()

    @Test
    fun aNewFoodIsSavedOnceAndListedByName() {
        openFoods()
        // Opening the screen shows the food-modifications help dialog once.
        assertEquals(1, helpDialogs(R.string.dialog_content_food_modifications).size)
        val seeded = foods()
        assertEquals(seeded.sortedBy { it.name }, seeded)
        // Position 2 in the list is the AdView object itself, and binding that row places it
        // inside the row's ad_container.
        assertSame(rows().currentList[2], list.mBinding.rvFoodList.row(2).findViewById<ViewGroup>(R.id.ad_container).getChildAt(0))

        val sheet = newFoodSheet()
        assertEquals(app.getString(R.string.text_new_food), sheet.mBinding.name.text.toString())
        assertEquals(View.GONE, sheet.mBinding.btDelete.visibility)
        sheet.mBinding.etFoodName.setText("Κινόα")
        sheet.plus()
        sheet.plus()
        // Two taps on plus give the 3 checked below, so a new food starts at 1 unit.
        sheet.save()

        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(app.getString(R.string.toast_saved), ShadowToast.getTextOfLatestToast())
        assertNull(sheet())
        val shown = foods(146)
        assertEquals(shown.sortedBy { it.name }, shown)
        val added = shown.single { it.name == "Κινόα" }
        assertEquals(added, io { db.foodDao().get(added.id) })
        // A row shows the name's first letter, the name and the units.
        assertEquals(listOf("Κ", "Κινόα", "3"), row("Κινόα").texts())
    }

    @Test
    fun editingAFoodsUnitsUpdatesItsRow() {
        openFoods()
        val before = foods().first { it.units == 2 }
        tapFood(before.name)
        val sheet = sheet()!!
        assertEquals(app.getString(R.string.text_edit_food), sheet.mBinding.name.text.toString())
        assertEquals(View.VISIBLE, sheet.mBinding.btDelete.visibility)
        assertEquals(before.name, sheet.mBinding.etFoodName.text.toString())
        assertEquals("2", sheet.units())
        sheet.minus()
        // One tap on minus takes the food from 2 units to 1, and saving writes that to the
        // database and to its row.
        sheet.save()

        assertEquals(1, ShadowToast.shownToastCount())
        waitFor { foods().single { it.id == before.id }.takeIf { it.units == 1 } }
        assertEquals("1", row(before.name).texts().last())
        assertEquals(FoodItem(before.id, before.name, 1), io { db.foodDao().get(before.id) })
    }

    @Test
    fun deletingAFoodAlsoDeletesItsRecords() {
        openFoods()
        val food = foods()[10]
        // A record for this food is written straight to the database, so that deleting the food is
        // seen to remove it as well.
        io { db.unitRecordDao().insert(UnitRecord(0, "2026-12-05", "08:00", "", food.id, 0)) }
        tapFood(food.name)
        sheet()!!.mBinding.btDelete.performClick()
        idle()

        assertEquals(app.getString(R.string.toast_deleted), ShadowToast.getTextOfLatestToast())
        assertTrue(foods(144).none { it.id == food.id })
        assertNull(io { db.foodDao().get(food.id) })
        assertTrue(db.unitRecordDao().getAll().await()!!.isEmpty())
    }

    @Test
    fun aBlankNameIsRefusedAndUnitsStayWithinZeroToFive() {
        openFoods()
        foods()
        val sheet = newFoodSheet()
        // A name of spaces only counts as blank: saving is refused with a toast and the sheet
        // stays open.
        sheet.mBinding.etFoodName.setText("  ")
        sheet.save()
        assertEquals(app.getString(R.string.toast_error_name), ShadowToast.getTextOfLatestToast())
        assertTrue(sheet.isAdded)

        // From the starting 1, four taps reach 5 without a toast, so the count stays at 1 from the
        // name error; the fifth tap keeps 5 and shows the range toast.
        repeat(4) { sheet.plus() }
        assertEquals(1, ShadowToast.shownToastCount())
        sheet.plus()
        idle()
        assertEquals("5", sheet.units())
        assertEquals(app.getString(R.string.toast_units_range), ShadowToast.getTextOfLatestToast())
        // Five of the six taps on minus take 5 down to 0, and the sixth shows the range toast
        // again, for 3 toasts in all; nothing is saved, so the database still holds 145 foods.
        repeat(6) { sheet.minus() }
        idle()
        assertEquals("0", sheet.units())
        assertEquals(3, ShadowToast.shownToastCount())
        assertEquals(145, io { db.foodDao().getAllByName() }.await()!!.size)
    }

    @Test
    fun aFoodWithAnEmptyNameIsListedWithoutALetter() {
        openFoods()
        foods()
        io { db.foodDao().insert(FoodItem(0, "", 2)) }
        foods(146)
        // A food with an empty name shows no first letter, and the row still shows its 2 units.
        assertEquals(listOf("", "", "2"), row("").texts())
    }

    @Test
    fun afterTheActivityIsRecreatedTheListsAdsDoNotHoldTheOldOne() {
        // The setup is done by hand so that the ActivityController is kept and can recreate the
        // activity.
        completeSetup()
        launchApp()
        val controller = startedActivity(MainActivity::class.java)
        main = controller.get()
        seededDb()
        openFoods()
        val ad = waitFor { rows().currentList.getOrNull(2) as? AdView }
        controller.recreate()
        main = controller.get()
        list = main.openTab() as FoodListFragment
        // After recreation the list holds the same AdView object at position 2, and its context is
        // the application rather than the destroyed activity.
        assertSame(ad, waitFor { rows().currentList.getOrNull(2) as? AdView })
        assertSame(app, ad.context)
    }

    @Test
    fun theSortItemSwitchesToUnitsOrderAndBack() {
        openFoods()
        val byName = foods()
        val menu = list.mBinding.toolbar.menu
        fun icon() = shadowOf(menu.findItem(R.id.action_menu_sort_food_list).icon).createdFromResId

        assertEquals(R.drawable.ic_sort_by_name, icon())
        menu.performIdentifierAction(R.id.action_menu_sort_food_list, 0)
        // After one tap on the sort item the foods are ordered by ascending units, and a second
        // tap brings back the exact name order.
        val byUnits = waitFor { foods().takeIf { it != byName } }
        assertEquals(byName.map { it.units }.sorted(), byUnits.map { it.units })
        assertEquals(R.drawable.ic_sort_by_units, icon())

        menu.performIdentifierAction(R.id.action_menu_sort_food_list, 0)
        waitFor { foods().takeIf { it == byName } }
        assertEquals(R.drawable.ic_sort_by_name, icon())
    }

    @Test
    fun theHelpStaysOffOnceTickedAndWithoutFoodsTheEmptyTextShows() {
        openFoods()
        foods()
        // Ticking the dialog's checkbox clears the preference, so opening the tab again adds no
        // second help dialog to those already shown.
        helpDialogs(R.string.dialog_content_food_modifications).single().getCheckBoxPrompt().performClick()
        assertFalse(Prefs.showFoodModificationsReminder)
        main.openTab(R.id.menuFragment)
        openFoods()
        assertEquals(1, helpDialogs(R.string.dialog_content_food_modifications).size)

        val empty = list.mBinding.root.withText(R.string.text_no_foods)
        assertEquals(View.GONE, empty.visibility)
        // Raw SQL inside a Room transaction empties the Foods table, so the list's LiveData sees
        // the change.
        io { db.runInTransaction { db.openHelper.writableDatabase.execSQL("delete from Foods") } }
        // With no foods left, only the AdView remains in the list, and the empty text then becomes
        // visible.
        waitFor { rows().currentList.takeIf { it.size == 1 && it[0] is AdView } }
        idle()
        assertEquals(View.VISIBLE, empty.visibility)
    }
}
