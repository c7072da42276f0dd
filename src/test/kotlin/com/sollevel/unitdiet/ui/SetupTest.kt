/*
 * Drives the two-page setup form under Robolectric as a user would: typing, clicking views found
 * by their shown text, picking a date in the date dialog and stepping rulers with arrow keys.
 * page() returns whichever fragment the setup navigation host shows, after letting queued work
 * run. openForm must come first, because it launches the activity that page() reads. The first
 * test fills both pages, accepts the summary dialog, and checks the stored weight and user
 * settings. The other two check the blank-name toast and page two's limits and suggested units.
 */
package com.sollevel.unitdiet.ui

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.kevalpatel2106.rulerpicker.RulerValuePicker
import com.sollevel.unitdiet.AppTest
import com.sollevel.unitdiet.MainActivity
import com.sollevel.unitdiet.R
import com.sollevel.unitdiet.SetupActivity
import com.sollevel.unitdiet.data.entity.Prefs
import com.sollevel.unitdiet.data.entity.UserInfo
import com.sollevel.unitdiet.ui.setup_flow.SetupDetailsFirstFragment
import com.sollevel.unitdiet.ui.setup_flow.SetupDetailsSecondFragment
import com.sollevel.unitdiet.utilities.Tools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Calendar
import kotlin.math.abs

/** Moves a ruler as a user would (its SeekBar, one key press a kilo) and lets it settle. */
fun RulerValuePicker.moveTo(value: Int) {
    // The ruler must hold its SeekBar as its first child; any other layout fails here with a
    // ClassCastException.
    val bar = getChildAt(0) as SeekBar
    // With a key step of 1, each arrow press moves the value by exactly one, so the number of
    // presses equals the difference in kilos.
    bar.keyProgressIncrement = 1
    val key = if (value > currentValue) KeyEvent.KEYCODE_DPAD_RIGHT else KeyEvent.KEYCODE_DPAD_LEFT
    // The count and direction are fixed before the first press, so going from 84 to 82 sends two
    // left presses.
    repeat(abs(value - currentValue)) { bar.onKeyDown(key, KeyEvent(KeyEvent.ACTION_DOWN, key)) }
    // Runs the main looper's messages due within the next 300 ms of its clock, so the value the
    // ruler shows has settled before the caller reads it.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
}

/** The views under [root] that show [text]. */
fun all(root: View, text: String): List<View> =
    ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }

/**
 * With no match, first() throws NoSuchElementException, so a bare find call also asserts that the
 * text is shown. findViewsWithText matches text that contains the search string, ignoring case.
 * The cast is unchecked and fails where the caller uses the view.
 */
@Suppress("UNCHECKED_CAST")
fun <V : View> find(root: View, text: String): V = all(root, text).first() as V

@RunWith(RobolectricTestRunner::class)
class SetupTest : AppTest() {

    private lateinit var setup: SetupActivity

    private fun page(): Fragment {
        // Idling first lets pending fragment transactions and navigation finish. Each !! fails the
        // test if no host or page is shown.
        idle()
        return setup.supportFragmentManager.findFragmentById(R.id.setup_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * Clears the first-launch flag before launching, so the app starts in that state; must run
     * before page(), since it assigns setup.
     */
    private fun openForm() {
        Prefs.isFirstLaunch = false
        setup = launchApp().get()
    }

    private fun fillPageOne(name: String) {
        val root = page().view!!
        root.findViewById<TextView>(R.id.et_food_name).text = name
        find<RadioButton>(root, app.getString(R.string.text_male)).performClick()
        // The birthday field is found by the date it shows, rebuilt from UserInfo.birthDay into UI
        // form, so the lookup works whatever birthday is stored when the form opens.
        find<View>(root, Tools.formatDateUi(Calendar.getInstance().apply { time = Tools.dateFromUI(UserInfo.birthDay) })).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog counts months from 0, so this picks 20 June 1985.
        picker.updateDate(1985, 5, 20)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        root.findViewById<RulerValuePicker>(R.id.ruler_picker).moveTo(92)
        idle()
    }

    @Test
    fun aNewUserFillsBothPagesAndConfirms() {
        openForm()
        fillPageOne("Νίκος")
        val one = page().view!!
        assertEquals("92", one.findViewById<TextView>(R.id.tvWeight).text.toString())
        // Calendar.set uses the same zero-based month, so this string equals the date the picker
        // set.
        val birthday = Tools.formatDateUi(Calendar.getInstance().apply { set(1985, 5, 20) })
        // Worked out with the app's own dateDiffYears from today, so the expected age stays right
        // as years pass.
        val age = Tools.dateDiffYears(Calendar.getInstance().time, Tools.dateFromUI(birthday))
        // These finds are the assertions: each one throws if page one doesn't show the value.
        find<View>(one, birthday)
        find<TextView>(one, age.toString())
        find<View>(one, app.getString(R.string.button_next)).performClick()

        val two = page()
        assertTrue(two is SetupDetailsSecondFragment)
        val root = two.view!!
        root.findViewById<RulerValuePicker>(R.id.ruler_picker).moveTo(78)
        root.findViewById<View>(R.id.btAddWater).performClick()
        idle()
        find<View>(root, app.getString(R.string.button_finish)).performClick()
        idle()

        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        val view = dialog.getCustomView()
        for (shown in listOf("Νίκος", app.getString(R.string.text_male), age.toString(), birthday, "92", "78", "2250 ml"))
            find<TextView>(view, shown)
        // btDelete is the accepting button here: afterwards the dialog is closed and the values
        // are saved.
        view.findViewById<View>(R.id.btDelete).performClick()
        assertFalse(dialog.isShowing)

        val today = Tools.formatDateDB(Calendar.getInstance())
        assertEquals(92, db.weightDao().getMostRecent(today).await()!!.value)
        assertTrue(Prefs.isSetupComplete)
        // unitsPerDay was never changed on page two, so 8 is what the page offered a man going
        // from 92 to 78 kg.
        assertEquals(listOf("Νίκος", birthday, true, 92, 78, 2250, 8),
            with(UserInfo) { listOf(userName, birthDay, isMale, initialWeight, goalWeight, goalWater, unitsPerDay) })
        startedActivity(MainActivity::class.java)
    }

    @Test
    fun aBlankNameKeepsPageOneWithAToast() {
        openForm()
        find<View>(page().view!!, app.getString(R.string.button_next)).performClick()
        assertEquals(app.getString(R.string.toast_fill_fields_right), ShadowToast.getTextOfLatestToast())
        assertTrue(page() is SetupDetailsFirstFragment)
    }

    @Test
    fun pageTwoKeepsItsBoundsAndShowsTheSuggestedUnits() {
        openForm()
        fillPageOne("Νίκος")
        // Replaces the male choice made in fillPageOne, so page two works out its values for a
        // woman.
        find<RadioButton>(page().view!!, app.getString(R.string.text_female)).performClick()
        find<View>(page().view!!, app.getString(R.string.button_next)).performClick()
        val root = page().view!!
        fun text(id: Int) = root.findViewById<TextView>(id).text.toString()
        val ruler = root.findViewById<RulerValuePicker>(R.id.ruler_picker)
        // Pushing past either end stops at the limit: 100 shows 92, page one's weight, and 30
        // shows 40.
        ruler.moveTo(100)
        assertEquals("92", text(R.id.tvWeight))
        ruler.moveTo(30)
        assertEquals("40", text(R.id.tvWeight))
        ruler.moveTo(82)

        val water = root.findViewById<View>(R.id.btRemoveWater)
        // The amount is the middle child of the row holding the minus button.
        val waterText = (water.parent as ViewGroup).getChildAt(1) as TextView
        repeat(8) { water.performClick() }
        idle()
        assertEquals("250 ml", waterText.text.toString())

        // A loss of 10 kg suggests 6 units to a woman; the suggestion shows once the units differ.
        val plus = all(root, "+").single { it.id != R.id.btAddWater }
        // The unit count sits between its row's minus and plus buttons; the suggestion row follows
        // that row in the same column.
        val units = (plus.parent as ViewGroup).getChildAt(1) as TextView
        val column = plus.parent.parent as ViewGroup
        val suggested = column.getChildAt(column.indexOfChild(plus.parent as View) + 1) as ViewGroup
        idle()
        assertEquals("6" to View.GONE, units.text.toString() to suggested.visibility)
        // Three presses from 6 must end on 8, not 9, so the count stops at 8; the suggestion row
        // then appears and still shows 6.
        repeat(3) { plus.performClick() }
        idle()
        assertEquals("8" to View.VISIBLE, units.text.toString() to suggested.visibility)
        assertEquals("6", (suggested.getChildAt(1) as TextView).text.toString())
        val minus = (plus.parent as ViewGroup).getChildAt(0)
        // Four presses from 8 must end on 5, not 4, so the count stops at 5.
        repeat(4) { minus.performClick() }
        idle()
        assertEquals("5", units.text.toString())
    }
}
