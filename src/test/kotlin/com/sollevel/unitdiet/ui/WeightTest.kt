/*
 * Tests the weight bottom sheet opened from the main screens. It opens on the most recent stored
 * weight, or on 60 when none is stored. Saving stores the ruler's value under the sheet's day,
 * replacing any weight already stored for that day, and closing it stores nothing. Weights are
 * seeded through the app's repository a week back and read back from the weight DAO and from the
 * screens' TextViews. shownSheet waits through waitFor until the sheet shows the expected number,
 * so rulers are moved only after the stored weight has loaded.
 */
package com.sollevel.unitdiet.ui

import android.view.View
import android.widget.TextView
import com.kevalpatel2106.rulerpicker.RulerValuePicker
import com.sollevel.unitdiet.AppTest
import com.sollevel.unitdiet.MainActivity
import com.sollevel.unitdiet.R
import com.sollevel.unitdiet.data.entity.UserInfo
import com.sollevel.unitdiet.data.entity.Weight
import com.sollevel.unitdiet.ui.base.BaseFragment
import com.sollevel.unitdiet.ui.weight_details.WeightDetailsBottomSheet
import com.sollevel.unitdiet.utilities.InjectorUtils
import com.sollevel.unitdiet.utilities.Tools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class WeightTest : AppTest() {

    /**
     * Both are day keys in formatDateDB form, as the DAO's get takes them, fixed when the test
     * instance is built; lastWeek is seven days before today.
     */
    private val today = Tools.formatDateDB(Calendar.getInstance())
    private val lastWeek = Tools.formatDateDB(Calendar.getInstance().apply { add(Calendar.DATE, -7) })

    private fun screen(main: MainActivity, item: Int? = null): BaseFragment<*, *, *> {
        return main.openTab(item) as BaseFragment<*, *, *>
    }

    /** Opens the sheet with the screen's weight button and waits until it shows [shown] kg. */
    private fun openSheet(screen: BaseFragment<*, *, *>, shown: String): WeightDetailsBottomSheet {
        find<View>(screen.view!!, app.getString(R.string.button_update_weight)).performClick()
        return shownSheet(screen, shown)
    }

    /** The screen's weight sheet, once it shows [shown] kg. */
    private fun shownSheet(screen: BaseFragment<*, *, *>, shown: String): WeightDetailsBottomSheet {
        idle()
        // The sheet is a child of the screen under the tag weightRecord, whether the screen's
        // button or a direct show opened it.
        val sheet = screen.childFragmentManager.findFragmentByTag("weightRecord") as WeightDetailsBottomSheet
        // The lambda gives null until the sheet's weight text equals shown.
        waitFor("sheet on $shown") { sheet.view!!.findViewById<TextView>(R.id.tvWeight).text.toString().takeIf { it == shown } }
        return sheet
    }

    /**
     * By default any stored row is accepted; after a save, a predicate on the value waits for the
     * new row rather than reading an earlier one.
     */
    private fun weightOn(date: String, accept: (Weight?) -> Boolean = { it != null }) =
        db.weightDao().get(date).await(accept)

    private fun storeWeight(value: Int) =
        InjectorUtils.provideRepository(app).insertWeight(Weight(lastWeek, value))

    @Test
    fun theSheetOpensOnTheCurrentWeightAndSavesTheNewOneForToday() {
        storeWeight(84)
        val main = launchMain()
        // Zeroed, so the time check below can pass only if this save sets the time.
        UserInfo.lastWeightRecord = 0
        val records = screen(main)
        val sheet = openSheet(records, "84")
        // From 84 to 82: two left presses.
        sheet.view!!.findViewById<RulerValuePicker>(R.id.ruler_picker).moveTo(82)
        assertEquals("82", sheet.view!!.findViewById<TextView>(R.id.tvWeight).text.toString())
        sheet.view!!.findViewById<View>(R.id.btSave).performClick()
        idle()

        // The new weight lands on today and the week-old 84 stays, so a save adds a row for the
        // sheet's day rather than changing the latest one.
        assertEquals(82, weightOn(today)!!.value)
        assertEquals(84, weightOn(lastWeek)!!.value)
        assertEquals(app.getString(R.string.toast_saved), ShadowToast.getTextOfLatestToast())
        assertNull(records.childFragmentManager.findFragmentByTag("weightRecord"))
        // The save time must lie within the last minute.
        assertTrue(System.currentTimeMillis() - UserInfo.lastWeightRecord < 60_000)
        waitFor("records show 82") { records.view!!.findViewById<TextView>(R.id.tvWeight).text.toString().takeIf { it == "82" } }
        val progress = screen(main, R.id.progressFragment)
        waitFor("progress shows 82") { progress.view!!.findViewById<TextView>(R.id.tvWeight).text.toString().takeIf { it == "82" } }
    }

    @Test
    fun aSecondSaveOnTheSameDayReplacesTheFirst() {
        val progress = screen(launchMain(), R.id.progressFragment)
        // No weight stored yet: the sheet shows its default 60 and saving keeps it.
        openSheet(progress, "60").view!!.findViewById<View>(R.id.btSave).performClick()
        assertEquals(60, weightOn(today)!!.value)

        // The sheet now opens on the 60 just saved.
        val sheet = openSheet(progress, "60")
        sheet.view!!.findViewById<RulerValuePicker>(R.id.ruler_picker).moveTo(58)
        sheet.view!!.findViewById<View>(R.id.btSave).performClick()
        // Waits for 58, since the row may still hold the first save's 60 when read.
        assertEquals(58, weightOn(today) { it?.value == 58 }!!.value)
        // One row only: the second save on the same day replaced the first.
        assertEquals(listOf(Weight(today, 58)), db.weightDao().getAll().await())
    }

    @Test
    fun theSheetForAPastDaySavesOnThatDay() {
        storeWeight(84)
        val records = screen(launchMain())
        // Opened for a past day with the same tag the screen's button uses, so shownSheet finds
        // it.
        WeightDetailsBottomSheet.newInstance(lastWeek).show(records.childFragmentManager, "weightRecord")
        val sheet = shownSheet(records, "84")
        sheet.view!!.findViewById<RulerValuePicker>(R.id.ruler_picker).moveTo(83)
        sheet.view!!.findViewById<View>(R.id.btSave).performClick()

        assertEquals(83, weightOn(lastWeek) { it?.value == 83 }!!.value)
        // Still one row: last week's 84 became 83, and nothing was added for today.
        assertEquals(listOf(Weight(lastWeek, 83)), db.weightDao().getAll().await())
    }

    @Test
    fun closingTheSheetSavesNothing() {
        storeWeight(84)
        val main = launchMain()
        val stamp = UserInfo.lastWeightRecord
        val records = screen(main)
        val sheet = openSheet(records, "84")
        sheet.view!!.findViewById<RulerValuePicker>(R.id.ruler_picker).moveTo(80)
        sheet.view!!.findViewById<View>(R.id.btClose).performClick()
        idle()

        // Closing dismisses the sheet, keeps the stored weight and leaves the save time as it was.
        assertNull(records.childFragmentManager.findFragmentByTag("weightRecord"))
        assertEquals(listOf(Weight(lastWeek, 84)), db.weightDao().getAll().await())
        assertEquals(stamp, UserInfo.lastWeightRecord)
    }
}
