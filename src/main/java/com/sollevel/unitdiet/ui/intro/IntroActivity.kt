/*
 * Runs the first-run intro as an AppIntro of five slides, each built from a SliderPage with a
 * title, description, illustration and background colour. Slides appear in the order addSlide is
 * called, so the fifth-numbered slide comes before the fourth. Skip and Done both end in
 * launchSetup. That method clears the first-launch flag, opens SetupActivity and finishes this
 * activity, so Back does not return to the intro.
 */
package com.sollevel.unitdiet.ui.intro

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.github.paolorotolo.appintro.AppIntro
import com.github.paolorotolo.appintro.AppIntroFragment
import com.github.paolorotolo.appintro.model.SliderPage
import com.sollevel.unitdiet.R
import com.sollevel.unitdiet.SetupActivity
import com.sollevel.unitdiet.data.entity.Prefs

class IntroActivity : AppIntro() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each slide follows the same steps, and the numbered string, drawable and colour
        // resources must stay matched per slide.
        val welcome = SliderPage()
        welcome.title = getString(R.string.intro_title_1)
        welcome.description = getString(R.string.intro_content_1)
        welcome.imageDrawable = R.drawable.il_welcome
        welcome.bgColor = ContextCompat.getColor(this, R.color.slide_1)
        addSlide(AppIntroFragment.newInstance(welcome))

        val slide2 = SliderPage()
        slide2.title = getString(R.string.intro_title_2)
        slide2.description = getString(R.string.intro_content_2)
        slide2.imageDrawable = R.drawable.il_goal
        slide2.bgColor = ContextCompat.getColor(this, R.color.slide_2)
        addSlide(AppIntroFragment.newInstance(slide2))

        val slide3 = SliderPage()
        slide3.title = getString(R.string.intro_title_3)
        slide3.description = getString(R.string.intro_content_3)
        slide3.imageDrawable = R.drawable.il_checklist
        slide3.bgColor = ContextCompat.getColor(this, R.color.slide_3)
        addSlide(AppIntroFragment.newInstance(slide3))

        // Added before slide4, so it is shown as the fourth page.
        val slide5 = SliderPage()
        slide5.title = getString(R.string.intro_title_5)
        slide5.description = getString(R.string.intro_content_5)
        slide5.imageDrawable = R.drawable.il_water
        slide5.bgColor = ContextCompat.getColor(this, R.color.slide_5)
        addSlide(AppIntroFragment.newInstance(slide5))

        val slide4 = SliderPage()
        slide4.title = getString(R.string.intro_title_4)
        slide4.description = getString(R.string.intro_content_4)
        slide4.imageDrawable = R.drawable.il_progress
        slide4.bgColor = ContextCompat.getColor(this, R.color.slide_4)
        addSlide(AppIntroFragment.newInstance(slide4))

        // The bottom bar uses the primary colour, and pages change with a fade instead of a slide.
        setBarColor(ContextCompat.getColor(this, R.color.primary))
        setFadeAnimation()
        showSkipButton(true)
        isProgressButtonEnabled = true
    }

    /**
     * Skipping has the same outcome as finishing, so setup still runs.
     */
    override fun onSkipPressed(currentFragment: Fragment?) {
        super.onSkipPressed(currentFragment)
        launchSetup()
    }

    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)
        launchSetup()
    }

    fun launchSetup() {
        // The flag is written before leaving, so a later launch can tell the intro was already
        // seen.
        Prefs.isFirstLaunch = false
        startActivity(Intent(applicationContext, SetupActivity::class.java))
        // Removes the intro from the back stack.
        finish()
    }
}
