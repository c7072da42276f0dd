package com.sollevel.unitdiet.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.sollevel.unitdiet.AppTest
import com.sollevel.unitdiet.MainActivity
import com.sollevel.unitdiet.R
import com.sollevel.unitdiet.SetupActivity
import com.sollevel.unitdiet.data.entity.Prefs
import com.sollevel.unitdiet.ui.intro.IntroActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    private fun introThrough(button: String) {
        launchApp()
        val intro = startedActivity(IntroActivity::class.java).get()
        fun shown(name: String) = ArrayList<View>().also {
            // The intro's buttons are found by content description, not text.
            intro.window.decorView.findViewsWithText(it, name, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        }
        var slides = 1
        // If the button never shows, single() throws once no "next" is left.
        while (shown(button).isEmpty()) {
            shown("next").single().performClick()
            slides++
        }
        // Done shows only on the fifth slide.
        if (button == "done") assertEquals(5, slides)
        shown(button).single().performClick()
        idle()
        assertFalse(Prefs.isFirstLaunch)
        val setup = startedActivity(SetupActivity::class.java)
        idle()
        // Advances the clock 600 ms so delayed posts run before the form is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        assertNotNull(setup.get().findViewById(R.id.ruler_picker))
    }

    @Test
    fun firstLaunchShowsTheIntroAndSkipBringsTheSetupForm() = introThrough("skip")

    @Test
    fun doneOnTheLastSlideAlsoEndsTheIntro() = introThrough("done")

    @Test
    fun setupNotYetDoneShowsTheFormAndCompleteSetupOpensMain() {
        Prefs.isFirstLaunch = false
        val setup = launchApp()
        // Setup not done, intro seen: the form opens without starting another activity.
        assertNull(shadowOf(app as android.app.Application).nextStartedActivity)
        assertNotNull(setup.get().findViewById(R.id.ruler_picker))

        val main = launchMain()
        assertTrue(main is MainActivity)
    }

    @Test
    fun everyLayoutInflatesAndEachBindingLayoutIntoItsBinding() {
        val main = launchMain()
        val inflater = LayoutInflater.from(main)
        val layouts = R.layout::class.java.fields.map { it.name to it.getInt(null) }
        var bindings = 0
        for ((name, id) in layouts) {
            // the activities' layouts (with their nav hosts) are inflated by the starts above
            if (!name.startsWith("activity_") &&
                com.sollevel.unitdiet.DataBinderMapperImpl().getLayoutId("layout/${name}_0") == id) {
                val view = inflater.inflate(id, FrameLayout(main), false)
                val binding: ViewDataBinding = DataBindingUtil.bind(view)!!
                assertTrue(name, binding.javaClass.simpleName.endsWith("BindingImpl"))
                bindings++
            }
        }
        // Adding or removing a binding layout changes this count.
        assertEquals(20, bindings)
        for (id in listOf(R.layout.layout_dialog_app_info, R.layout.layout_dialog_goal_reached,
                R.layout.layout_dialog_help, R.layout.layout_dialog_info, R.layout.layout_dialog_reminder,
                R.layout.layout_dialog_simple_list, R.layout.view_marker)) {
            assertNotNull(inflater.inflate(id, FrameLayout(main), false))
        }
        // Attached inflation returns the parent; eight children there means the layout's eight top
        // views went straight into it.
        assertEquals(8, inflater.inflate(R.layout.view_unit_bars, FrameLayout(main), true).let { (it as FrameLayout).childCount })
    }
}
