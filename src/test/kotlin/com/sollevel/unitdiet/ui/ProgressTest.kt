/*
 * Robolectric tests for the progress tab. Each test seeds weights and water through the repository
 * and opens the tab with openProgress. It then checks texts, charts, the weight sheet, the water
 * buttons or the round trip into SetupActivity. openProgress sets the shared main field that
 * returnToMain later hands setup results to, so it must run first. Chart data, texts and sheets
 * fill in asynchronously, so checks go through waitFor or await. A setup trip starts from editInfo
 * or the goal dialog, reaches SetupActivity, and ends in returnToMain.
 */
package com.sollevel.unitdiet.ui

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.getCustomView
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.data.Entry
import com.kevalpatel2106.rulerpicker.RulerValuePicker
import com.sollevel.unitdiet.AppTest
import com.sollevel.unitdiet.MainActivity
import com.sollevel.unitdiet.R
import com.sollevel.unitdiet.SetupActivity
import com.sollevel.unitdiet.data.entity.Prefs
import com.sollevel.unitdiet.data.entity.UserInfo
import com.sollevel.unitdiet.data.entity.WaterRecord
import com.sollevel.unitdiet.data.entity.Weight
import com.sollevel.unitdiet.ui.user_progress.ProgressFragment
import com.sollevel.unitdiet.ui.weight_details.WeightDetailsBottomSheet
import com.sollevel.unitdiet.utilities.InjectorUtils
import com.sollevel.unitdiet.utilities.Tools
import com.sollevel.unitdiet.view.ChartMarker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ProgressTest : AppTest() {

    /**
     * Today moved by offset days, in the database date form that the stored Weight and WaterRecord
     * rows are built with.
     */
    private fun day(offset: Int) = Tools.formatDateDB(Calendar.getInstance().apply { add(Calendar.DATE, offset) })
    private val today = day(0)

    private lateinit var main: MainActivity

    /** Stores [weights] (day offset to kg) and [water] through the repository and opens the progress screen 10 days after the start. */
    private fun openProgress(vararg weights: Pair<Int, Int>, water: List<WaterRecord> = emptyList()): ProgressFragment {
        // Rows are inserted before launchMain, so the tab reads them on its first load.
        val repository = InjectorUtils.provideRepository(app)
        weights.forEach { (offset, kg) -> repository.insertWeight(Weight(day(offset), kg)) }
        water.forEach { repository.insertWaterRecord(it) }
        main = launchMain()
        // Set after the launch and before the tab opens. The tab then counts from ten days back,
        // which the first test expects to read as day 10.
        UserInfo.startTimeStamp = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(10)
        val progress = main.openTab(R.id.progressFragment) as ProgressFragment
        // Waits until the weight chart holds one entry per stored weight.
        waitFor("weights shown") { progress.mBinding.chartWeight.data?.takeIf { it.entryCount == weights.size } }
        return progress
    }

    /**
     * Waits until all() yields a view for text under the fragment's view, and returns the first.
     */
    private fun ProgressFragment.shows(text: String) = waitFor("'$text' shown") { all(view!!, text).firstOrNull() }

    /**
     * The entries of the chart's first data set, in index order.
     */
    private fun entries(chart: BarLineChartBase<*>): List<Entry> =
        chart.data!!.getDataSetByIndex(0).let { set -> (0 until set.entryCount).map { set.getEntryForIndex(it) } }

    @Test
    fun theScreenShowsTheStoredWeightsAndWater() {
        val progress = openProgress(-10 to 90, -5 to 86, -1 to 84,
            water = listOf(WaterRecord(day(-1), 1500), WaterRecord(today, 750)))
        // The water chart loads apart from the weight chart, so it is awaited on its own.
        waitFor("water chart") { progress.mBinding.chartWater.data }
        // The tab opens its help dialog on first use, and the dialog's body must hold the progress
        // help text.
        val body = (ShadowDialog.getLatestDialog() as MaterialDialog).getCustomView().findViewById<TextView>(R.id.body)
        assertEquals(app.getString(R.string.dialog_content_progress_help), body.text.toString())

        val b = progress.mBinding
        // The latest weight is 84 from day -1. Today's water is 750; yesterday's 1500 is not shown
        // here.
        assertEquals("84" to "750", b.tvWeight.text.toString() to b.tvWater.text.toString())
        // Worked numbers: 90 − 84 = 6 kg lost and 84 − 75 = 9 kg left to the goal, with day 10
        // from startTimeStamp. The texts for 6 units a day, 2000 ml, the 90 kg first weight and
        // the 75 kg goal must also appear.
        for (text in listOf("Έχασες 6 kg", "9 kg ως τον στόχο", "Ημέρα 10", "6 μονάδες/ημέρα", "2000 ml", "90 kg", "75 kg"))
            progress.shows(text)
        val bar = progress.view!!.findViewById<RoundCornerProgressBar>(R.id.pbPlayerLevel)
        // The level bar must show progress 6 out of a maximum of 15.
        assertEquals(6f to 15f, bar.progress to bar.max)

        val weights = entries(b.chartWeight)
        // x is the entry's index, not its day offset. The 5- and 4-day gaps collapse to steps of
        // 1, and y is the weight.
        assertEquals(listOf(0f to 90f, 1f to 86f, 2f to 84f), weights.map { it.x to it.y })
        // Each entry carries its UI date as data, which the marker shows.
        assertEquals(listOf(-10, -5, -1).map { Tools.dateDbToUi(day(it)) }, weights.map { it.data })
        // The x axis formatter maps each index back to its record's chart date.
        assertEquals(listOf(-10, -5, -1).map { Tools.dateDbToUiChart(day(it)) },
            (0..2).map { b.chartWeight.xAxis.valueFormatter.getFormattedValue(it.toFloat(), b.chartWeight.xAxis) })
        val water = entries(b.chartWater)
        // Water entries use the same index scheme: yesterday's 1500 at 0 and today's 750 at 1.
        assertEquals(listOf(0f to 1500f, 1f to 750f), water.map { it.x to it.y })
        assertEquals(Tools.dateDbToUiChart(today), b.chartWater.xAxis.valueFormatter.getFormattedValue(1f, b.chartWater.xAxis))
        val marker = b.chartWeight.marker as ChartMarker
        // Feeding the day -1 entry to the marker fills its text with the date, a newline and the
        // weight in kg.
        marker.refreshContent(weights[2], null)
        assertEquals("${Tools.dateDbToUi(day(-1))}\n84 kg", marker.findViewById<TextView>(R.id.tvContent).text.toString())

        find<View>(progress.view!!, app.getString(R.string.button_update_weight)).performClick()
        idle()
        // The update weight button opens a WeightDetailsBottomSheet tagged weightRecord, which
        // then shows the latest weight, 84.
        val sheet = progress.childFragmentManager.findFragmentByTag("weightRecord") as WeightDetailsBottomSheet
        waitFor("sheet on 84") { sheet.view!!.findViewById<TextView>(R.id.tvWeight).text.takeIf { it == "84" } }
    }

    @Test
    fun waterButtonsChangeTodaysRecordButNotBelowZero() {
        val progress = openProgress(-1 to 84)
        // Today's water is watched across the clicks, and each await with a predicate waits for
        // that value.
        val water = db.waterDao().get(today)
        water.await()
        val b = progress.mBinding
        b.btAddWater.performClick()
        // Each add raises today's record by 250.
        assertEquals(250, water.await { it?.value == 250 }!!.value)
        progress.shows("250")
        b.btRemoveWater.performClick()
        water.await { it?.value == 0 }
        progress.shows("0")
        // A third remove at zero must leave 0. Nothing changes that could be awaited, so the sleep
        // gives an asynchronous write time to land before the check.
        b.btRemoveWater.performClick()
        Thread.sleep(200)
        assertEquals(0, water.await()!!.value)
        assertEquals("0", b.tvWater.text.toString())
    }

    /** Opens setup in edit mode from the edit info button and its warning dialog. */
    private fun editInfo(progress: ProgressFragment): SetupActivity {
        // The edit button first shows a warning MaterialDialog, and its positive button is what
        // starts SetupActivity.
        find<View>(progress.view!!, app.getString(R.string.button_edit_info)).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        return startedActivity(SetupActivity::class.java).get()
    }

    private fun returnToMain(setup: SetupActivity) {
        // Setup must have finished itself before its result is handed on.
        assertTrue(setup.isFinishing)
        // Delivers setup's result code and intent to main as the answer to main's pending
        // for-result start, as returning from setup would.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent,
            shadowOf(setup).resultCode, shadowOf(setup).resultIntent)
        idle()
    }

    @Test
    fun editInfoSavesANewGoalAndTheScreenShowsIt() {
        val progress = openProgress(-10 to 90, -1 to 84)
        val setup = editInfo(progress)
        idle()
        // The shown setup page is looked up on every call, because moving on replaces the
        // navigation fragment whose view holds the picker and buttons.
        fun page() = setup.supportFragmentManager.findFragmentById(R.id.setup_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!.view!!
        // First page: 84 on the ruler, which ends up as the initial weight.
        page().findViewById<RulerValuePicker>(R.id.ruler_picker).moveTo(84)
        find<View>(page(), app.getString(R.string.button_next)).performClick()
        idle()
        // Next page: 72, which ends up as the goal.
        page().findViewById<RulerValuePicker>(R.id.ruler_picker).moveTo(72)
        find<View>(page(), app.getString(R.string.button_finish)).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getCustomView().findViewById<View>(R.id.btDelete).performClick()
        // After the btDelete button of the closing dialog is clicked, setup holds RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(setup).resultCode)
        returnToMain(setup)

        assertTrue(Prefs.isSetupComplete)
        assertEquals(84 to 72, UserInfo.initialWeight to UserInfo.goalWeight)
        // With a start of 84 and a goal of 72: 12 kg to go, 84 − 84 = 0 kg lost, and the day count
        // restarts at 0.
        for (text in listOf("72 kg", "12 kg ως τον στόχο", "Έχασες 0 kg", "Ημέρα 0")) progress.shows(text)
    }

    @Test
    fun aReachedGoalOffersSetupAndBackFromItKeepsTheSetup() {
        // A latest weight of 75 equals the 75 kg goal, so the goal reached dialog opens with the
        // tab.
        val progress = openProgress(-1 to 75)
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals(app.getString(R.string.dialog_content_goal_reached),
            dialog.getCustomView().findViewById<TextView>(R.id.body).text.toString())
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        val setup = startedActivity(SetupActivity::class.java).get()
        // Setup opens in edit mode, marked by the edit extra.
        assertTrue(setup.intent.hasExtra("edit"))
        // Backing out gives RESULT_CANCELED. The old 90 and 75 stay and setup stays complete, so
        // 75 − 75 leaves 0 kg to the goal.
        setup.onBackPressed()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(setup).resultCode)
        returnToMain(setup)

        assertTrue(Prefs.isSetupComplete)
        assertEquals(90 to 75, UserInfo.initialWeight to UserInfo.goalWeight)
        progress.shows("0 kg ως τον στόχο")
    }
}
