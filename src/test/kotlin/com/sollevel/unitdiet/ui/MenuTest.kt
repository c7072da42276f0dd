/*
 * Robolectric tests for the menu tab of MainActivity. Each test opens the tab through openMenu,
 * finds a menu item by its label text and clicks it. It then checks the dialog, Intent, preference
 * or consent state that results. The helpers share the main field, so openMenu must run before
 * shown or click are used. Because started pops the next recorded Intent, each check reads the
 * Intent of the click just before it.
 */
package com.sollevel.unitdiet.ui

import android.app.AlertDialog
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.sollevel.unitdiet.AppTest
import com.sollevel.unitdiet.MainActivity
import com.sollevel.unitdiet.R
import com.sollevel.unitdiet.data.entity.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MenuTest : AppTest() {

    /**
     * Set by openMenu. shown and click search this activity's window, so openMenu must run first.
     */
    private lateinit var main: MainActivity

    private fun openMenu() {
        main = launchMain()
        main.openTab(R.id.menuFragment)
    }

    /**
     * Collects every view under the window's decor view whose text contains text. Android matches
     * this without regard to case, so a label inside a longer text also counts.
     */
    private fun shown(text: String) = ArrayList<View>().also {
        main.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT)
    }

    /**
     * Taps the one view that carries the label of string resource text, then calls idle() before
     * anything is checked. single() fails the test if the label is missing or appears more than
     * once.
     */
    private fun click(text: Int) {
        shown(app.getString(text)).single().performClick()
        idle()
    }

    /**
     * Reads the body TextView from the custom view of the newest dialog, which must be a
     * MaterialDialog.
     */
    private fun dialogBody() = (ShadowDialog.getLatestDialog() as MaterialDialog).getCustomView()
        .findViewById<TextView>(R.id.body).text.toString()

    /**
     * Robolectric queues the intents of started activities. This takes the next one off the queue,
     * so each call sees a later start.
     */
    private fun started() = shadowOf(app as Application).nextStartedActivity

    @Test
    fun menuShowsTheVersionAndTheInfoAndTipsDialogs() {
        openMenu()
        // The version label followed by " 1.0" must appear in exactly one view.
        assertEquals(1, shown(app.getString(R.string.text_version) + " 1.0").size)
        click(R.string.menu_info)
        assertEquals(app.getString(R.string.text_about), dialogBody())
        click(R.string.menu_tips)
        assertEquals(app.getString(R.string.dialog_content_tips), dialogBody())
    }

    @Test
    fun reviewOpensTheStoreAppOrElseTheStoreWebPage() {
        openMenu()
        // With checkActivities on, starting an intent that no registered activity resolves throws
        // instead of being recorded. So only the handlers registered below can receive the review
        // intent.
        shadowOf(app as Application).checkActivities(true)
        val pm = shadowOf(app.packageManager)
        // Registers a fake activity in package app.name that answers ACTION_VIEW with the default
        // category for URIs of the given scheme.
        fun handler(name: String, scheme: String) = ComponentName("app.$name", "app.$name.Open").also {
            pm.addActivityIfNotPresent(it)
            pm.addIntentFilterForActivity(it, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT); addDataScheme(scheme)
            })
        }
        // Only an https handler exists, so the review item ends on the store web page.
        handler("browser", "https")
        click(R.string.menu_review)
        assertEquals(app.getString(R.string.url_playstore), started().dataString)
        // Once a market handler also exists, the same item opens the market URI instead, so the
        // store app wins when it is present.
        handler("store", "market")
        click(R.string.menu_review)
        assertEquals("market://details?id=com.sollevel.unitdiet", started().dataString)
    }

    @Test
    fun contactAndPrivacyOpenTheirPagesAndShareOffersTheMessage() {
        openMenu()
        for ((item, url) in listOf(R.string.menu_contact_us to R.string.url_google_form,
            R.string.menu_privacy_policy to R.string.url_privacy_policy)) {
            click(item)
            val intent = started()
            // Action and URI are compared as one pair, so a failure shows both.
            assertEquals(Intent.ACTION_VIEW to app.getString(url), intent.action to intent.dataString)
        }
        click(R.string.menu_share)
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real send intent in EXTRA_INTENT, and that intent's EXTRA_TEXT
        // carries the share message.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(app.getString(R.string.text_share_app_message), send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun enableHelpTurnsTheHelpDialogsAndRemindersBackOn() {
        openMenu()
        Prefs.showFoodModificationsReminder = false
        Prefs.showMealModificationsReminder = false
        Prefs.showProgressHelpDialog = false
        // Already false after launchMain, as RecordsTest checks after a first launch. The other
        // three flags are cleared by hand, so all four start off.
        assertEquals(false, Prefs.showRecordCreationHelpDialog)
        click(R.string.menu_enable_help)
        assertTrue(Prefs.showRecordCreationHelpDialog && Prefs.showFoodModificationsReminder &&
            Prefs.showMealModificationsReminder && Prefs.showProgressHelpDialog)
        assertEquals(app.getString(R.string.toast_help_enabled), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun resetConsentForgetsTheChoiceAndAsksAgainInTheOpenScreen() {
        // A first launch shows the consent dialog. Its positive button stores PERSONALIZED before
        // the menu is opened in a second activity.
        val first = launchMain()
        idle()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        first.finish()

        openMenu()
        val consent = ConsentInformation.getInstance(app)
        assertEquals(ConsentStatus.PERSONALIZED, consent.consentStatus)
        click(R.string.menu_reset_consent)
        // Resetting sets the stored choice back to UNKNOWN and shows the consent dialog again at
        // once.
        assertEquals(ConsentStatus.UNKNOWN, consent.consentStatus)
        val form = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(form.isShowing)
        // The negative button of that new dialog stores NON_PERSONALIZED.
        form.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(ConsentStatus.NON_PERSONALIZED, consent.consentStatus)
    }
}
