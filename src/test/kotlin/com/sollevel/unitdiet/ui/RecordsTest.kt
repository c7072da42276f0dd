/*
 * RecordsScreenTest holds helpers shared by the tests of the records screen, the first tab of
 * MainActivity. The helpers read texts as a user sees them, lay out RecyclerView rows, and build
 * calendar and database dates. RecordsTest seeds records, weights and water through the repository
 * and launches MainActivity. It then checks the rows, the units left, the unit bars, the water
 * counter, the weight card and the dialogs shown on launch. Most values arrive asynchronously, so
 * checks go through waitFor or await. In the seeded data food 113 counts 2 units and meal 6 counts
 * 3, and the worked totals rely on this.
 */
package com.sollevel.unitdiet.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.getCustomView
import com.sollevel.unitdiet.AppTest
import com.sollevel.unitdiet.MainActivity
import com.sollevel.unitdiet.R
import com.sollevel.unitdiet.SetupActivity
import com.sollevel.unitdiet.data.entity.Prefs
import com.sollevel.unitdiet.data.entity.UnitRecord
import com.sollevel.unitdiet.data.entity.UserInfo
import com.sollevel.unitdiet.data.entity.WaterRecord
import com.sollevel.unitdiet.data.entity.Weight
import com.sollevel.unitdiet.ui.unit_records_list.UnitRecordListFragment
import com.sollevel.unitdiet.utilities.InjectorUtils
import com.sollevel.unitdiet.utilities.Tools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import java.util.concurrent.TimeUnit

/** The records screen and what it shows, for its tests and the record sheet's. */
abstract class RecordsScreenTest : AppTest() {

    /**
     * A getter, so each use asks InjectorUtils again instead of holding a repository.
     */
    protected val repository get() = InjectorUtils.provideRepository(app)

    /** Texts of the visible text views under [view], in layout order. */
    protected fun shownTexts(view: View): List<String> = when {
        // A view that is not VISIBLE hides its whole subtree, as it would from a user.
        view.visibility != View.VISIBLE -> emptyList()
        // A TextView, buttons included, gives its own text and is not searched further.
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The rows a user sees in [rv], each as its shown texts. */
    protected fun rows(rv: RecyclerView): List<List<String>> {
        // Measures and lays out the list in a fixed 1080 by 1920 box so that its adapter binds
        // child views. Only rows that fit in that box are returned.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return (0 until rv.childCount).map { shownTexts(rv.getChildAt(it)) }
    }

    /** The records screen that MainActivity shows first. */
    protected fun recordsScreen(main: MainActivity) = main.openTab() as UnitRecordListFragment

    /**
     * Today moved by daysFromToday days, negative for the past.
     */
    protected fun day(daysFromToday: Int = 0): Calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, daysFromToday) }

    protected fun dbDate(daysFromToday: Int = 0): String = Tools.formatDateDB(day(daysFromToday))
}

@RunWith(RobolectricTestRunner::class)
class RecordsTest : RecordsScreenTest() {

    private fun UnitRecordListFragment.shown(): List<List<String>> = rows(mBinding.rvRecords)

    /** Bars shown and bars selected. */
    private fun UnitRecordListFragment.bars(): Pair<Int, Int> = mBinding.unitBars.let { b ->
        val bars = (0 until b.childCount).map { b.getChildAt(it) }
        // In these tests the visible count equals the daily units, and the selected count equals
        // the units used, capped at that total.
        bars.count { it.visibility == View.VISIBLE } to bars.count { it.isSelected }
    }

    /** The app's dialogs shown so far whose text is [res], oldest first. */
    private fun dialogs(res: Int) = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>()
        .filter { it.getCustomView().findViewById<TextView>(R.id.body)?.text == app.getString(res) }

    /**
     * The five ingredient lines of meal 6. 0 + 0 + 1 + 1 + 1 = 3, the units its row shows.
     */
    private fun mealRows(): String = "• Μαρούλι  :  0\n• Λεμόνι  :  0\n• Σουβλακόπιτα  :  1\n• Λάδι ωμό  :  1\n• Τόνος  :  1"

    @Test
    fun aDayWithAFoodAndAMealShowsBothRowsTheTotalsAndTheWeight() {
        seededDb()
        // A weight from two days back is the latest weight, so it shows on the card.
        repository.insertWeight(Weight(dbDate(-2), 87))
        repository.insertRecord(UnitRecord(0, dbDate(), "08:30", "με τυρί", 113, 0))
        repository.insertRecord(UnitRecord(0, dbDate(), "14:00", "", 0, 6))
        val screen = recordsScreen(launchMain())

        val stamp = Tools.dateDbToUiCompact(dbDate())
        assertEquals(listOf(
            listOf("Κουλούρι Θεσσαλονίκης", "με τυρί", "2", "$stamp, 08:30"),
            listOf("Μεσημεριανό  για σύνολο 7 μονάδων", mealRows(), "3", "$stamp, 14:00")
        ), waitFor("two rows") { screen.shown().takeIf { it.size == 2 } })
        with(screen.mBinding) {
            // 6 units a day minus 2 for food 113 and 3 for meal 6 leaves 1.
            assertEquals("1" to "/ 6", tvUnits.text.toString() to tvTotalUnits.text.toString())
            // 6 bars are visible, one per daily unit, and 5 are selected for the units used.
            assertEquals(6 to 5, screen.bars())
            assertEquals(View.GONE, tvUnitsExceed.visibility)
            // The extra date info only appears for a past day, as the previous day test shows.
            assertEquals(View.GONE, dateExtraInfo.visibility)
            assertEquals("87", tvWeight.text.toString())
            // The card shows the 75 kg goal and 87 − 90 = −3 kg.
            assertTrue(shownTexts(cardWeight).containsAll(listOf("75 kg", "-3 kg")))
        }
    }

    @Test
    fun unitsLeftStopAtZeroAndTheBarsFollowTheTotal() {
        seededDb()
        // Raising the daily units to 8 gives 8 − 5 = 3 left.
        UserInfo.unitsPerDay = 8
        repository.insertRecord(UnitRecord(0, dbDate(), "08:30", "", 113, 0))
        repository.insertRecord(UnitRecord(0, dbDate(), "14:00", "", 0, 6))
        val screen = recordsScreen(launchMain())
        waitFor("five units") { screen.mBinding.tvUnits.text.takeIf { it == "3" } }
        assertEquals(8 to 5, screen.bars())

        // Foods 111 and 112 bring the total to 9, one over 8. Units left stop at 0, all 8 bars are
        // selected, and the overflow text names 1 unit.
        repository.insertRecord(UnitRecord(0, dbDate(), "17:00", "", 111, 0))
        repository.insertRecord(UnitRecord(0, dbDate(), "20:00", "", 112, 0))
        waitFor("nine units") { screen.shown().takeIf { it.size == 4 } }
        assertEquals("0", screen.mBinding.tvUnits.text.toString())
        assertEquals(8 to 8, screen.bars())
        assertEquals(listOf("Ξεπέρασες το όριο κατά 1 μονάδες"), shownTexts(screen.mBinding.tvUnitsExceed))

        // Waits for all four records so that the meal record can be found and deleted.
        val meal = repository.getUnitRecords(dbDate()).await { it?.size == 4 }!!.single { it.mealId == 6 }
        repository.deleteUnitRecord(meal)
        // Without the meal's 3 units the total is 6: 2 are left, 6 bars are selected, and the
        // overflow text goes away.
        waitFor("six units") { screen.mBinding.tvUnits.text.takeIf { it == "2" } }
        assertEquals(8 to 6, screen.bars())
        assertEquals(View.GONE, screen.mBinding.tvUnitsExceed.visibility)
    }

    @Test
    fun todaysWaterIsCreatedOnceAndMovesBy250NeverBelowZero() {
        // Exceptions thrown on any thread during the clicks are collected here instead of lost,
        // and the old handler is put back in finally.
        val crashes = ArrayList<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            val screen = recordsScreen(launchMain())
            val water = screen.mBinding.tvWater
            // Today's water record appears without any seeding.
            waitFor("today's water") { screen.viewModel.waterRecord.get() }
            for (shown in listOf("250", "500")) {
                screen.mBinding.btAddWater.performClick()
                waitFor(shown) { water.text.takeIf { it == shown } }
            }
            // Three removes from 500 step to 250, then 0, and the third stays at 0.
            for (shown in listOf("250", "0", "0")) {
                screen.mBinding.btRemoveWater.performClick()
                waitFor(shown) { water.text.takeIf { it == shown } }
            }
            // After all the clicks, exactly one water row exists for today, at 0.
            assertEquals(listOf(WaterRecord(dbDate(), 0)), db.waterDao().getAll().await { it?.size == 1 })
            assertEquals(emptyList<Throwable>(), crashes)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    @Test
    fun previousDayShowsItsRecordsAndItsTotalsOutOfTheGoals() {
        seededDb()
        repository.insertRecord(UnitRecord(0, dbDate(-1), "09:00", "", 113, 0))
        repository.insertWaterRecord(WaterRecord(dbDate(-1), 750))
        repository.insertRecord(UnitRecord(0, dbDate(), "14:00", "", 0, 6))
        val screen = recordsScreen(launchMain())
        val dateRow = screen.mBinding.lDatetime
        // At first the list shows only today's meal.
        waitFor("today's meal") { screen.shown().takeIf { it.size == 1 && it[0][0].startsWith("Μεσημεριανό") } }

        // The first child of the date row steps back one day.
        dateRow.getChildAt(0).performClick()
        // Yesterday's row is told apart by its 2 units.
        val yesterday = waitFor("yesterday's food") { screen.shown().takeIf { it.size == 1 && it[0][1] == "2" } }
        assertEquals("Κουλούρι Θεσσαλονίκης", yesterday[0][0])
        assertEquals(Tools.formatDateUi(day(-1)), (dateRow.getChildAt(1) as TextView).text.toString())
        // For a past day the extra info shows that day's 750 ml of water and its 2 units, each out
        // of the daily goal.
        assertEquals(listOf("750 από 2000 ml νερό", "2 από 6 μονάδες"),
            waitFor("that day's water") { shownTexts(screen.mBinding.dateExtraInfo).takeIf { it[0].startsWith("750") } })
        // Units left still read 3, which is 6 minus today's 3-unit meal rather than 6 minus
        // yesterday's 2.
        assertEquals("3", screen.mBinding.tvUnits.text.toString())

        // The third child steps forward again to today, and the extra info hides.
        dateRow.getChildAt(2).performClick()
        waitFor("today again") { screen.shown().takeIf { it.size == 1 && it[0][2] == "3" } }
        assertEquals(View.GONE, screen.mBinding.dateExtraInfo.visibility)
    }

    @Test
    fun helpOnFirstUseOnlyThenTheWeightReminderAfterMoreThanSixDays() {
        val first = recordsScreen(launchMain())
        waitFor("today's water") { first.viewModel.waterRecord.get() }
        // The first launch shows the record creation help once and clears its flag.
        assertEquals(1, dialogs(R.string.dialog_content_record_creation_help).size)
        assertFalse(Prefs.showRecordCreationHelpDialog)

        val day = TimeUnit.DAYS.toMillis(1)
        // One hour short of seven days since the last weight: a new launch shows no weight
        // reminder, and the help still counts one showing.
        UserInfo.lastWeightRecord = System.currentTimeMillis() - 7 * day + TimeUnit.HOURS.toMillis(1)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        assertEquals(0, dialogs(R.string.dialog_content_weight_update).size)
        assertEquals(1, dialogs(R.string.dialog_content_record_creation_help).size)

        // At seven days the reminder shows, and its positive button opens the weight sheet tagged
        // weightRecord.
        UserInfo.lastWeightRecord = System.currentTimeMillis() - 7 * day
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val reminder = dialogs(R.string.dialog_content_weight_update).single()
        reminder.getActionButton(WhichButton.POSITIVE).performClick()
        idle()
        assertNotNull(recordsScreen(main).childFragmentManager.findFragmentByTag("weightRecord"))
    }

    @Test
    fun goalReachedOffersMaintenanceOrANewGoalThatTheScreenThenShows() {
        seededDb()
        Prefs.showRecordCreationHelpDialog = false
        // A latest weight of 75 meets the 75 kg goal, so the launch shows the goal reached dialog.
        repository.insertWeight(Weight(dbDate(-1), 75))
        var main = launchMain()
        val goal = R.string.dialog_content_goal_reached
        var dialog = waitFor("goal reached") { dialogs(goal).singleOrNull() }
        // The negative button turns on maintenance mode. A later weight of 74 then shows on the
        // screen without the dialog coming back.
        dialog.getActionButton(WhichButton.NEGATIVE).performClick()
        assertTrue(Prefs.isMaintenanceWeightMode)
        repository.insertWeight(Weight(dbDate(), 74))
        waitFor("the new weight") { recordsScreen(main).mBinding.tvWeight.text.takeIf { it == "74" } }
        assertEquals(1, dialogs(goal).size)

        // With maintenance off, a fresh launch shows the dialog a second time. It is at index 1
        // because dialogs keeps the earlier ones.
        Prefs.isMaintenanceWeightMode = false
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        dialog = waitFor("goal reached again") { dialogs(goal).getOrNull(1) }
        // The positive button starts SetupActivity for a result with edit set to true. Setup is
        // marked incomplete until it returns.
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        val edit = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(SetupActivity::class.java.name, edit.component!!.className)
        assertTrue(edit.getBooleanExtra("edit", false))
        assertFalse(Prefs.isSetupComplete)

        // Sets a new goal and new daily units directly, then delivers RESULT_OK with no intent as
        // setup's result.
        UserInfo.goalWeight = 70
        UserInfo.unitsPerDay = 7
        shadowOf(main).receiveResult(edit, Activity.RESULT_OK, null)
        val screen = recordsScreen(main)
        // There are no records today, so all 7 units are left, 7 bars show, and none is selected.
        waitFor("units left recounted") { screen.mBinding.tvUnits.text.takeIf { it == "7" } }
        assertTrue(shownTexts(screen.mBinding.cardWeight).contains("70 kg"))
        assertEquals("/ 7", screen.mBinding.tvTotalUnits.text.toString())
        assertEquals(7 to 0, screen.bars())
    }
}
