/*
 * Checks MainActivity itself. It checks that the records screen opens first and that each bottom
 * navigation item opens its own fragment. It checks that ad consent is asked while unknown and
 * that the banner's ad request follows the chosen consent. It also checks that runDBCreate writes
 * seed files matching the bundled assets. Each test gets its MainActivity through launchMain,
 * which marks setup as done and goes through SetupActivity.
 */
package com.sollevel.unitdiet.ui

import android.app.AlertDialog
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdView
import com.google.gson.JsonParser
import com.sollevel.unitdiet.AppTest
import com.sollevel.unitdiet.MainActivity
import com.sollevel.unitdiet.R
import com.sollevel.unitdiet.ui.food_list.FoodListFragment
import com.sollevel.unitdiet.ui.meal_list.MealListFragment
import com.sollevel.unitdiet.ui.menu.MenuFragment
import com.sollevel.unitdiet.ui.unit_records_list.UnitRecordListFragment
import com.sollevel.unitdiet.ui.user_progress.ProgressFragment
import com.sollevel.unitdiet.workers.CreateDatabaseWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainScreenTest : AppTest() {

    @Test
    fun recordsComeFirstAndEachBottomItemOpensItsScreen() {
        val main = launchMain()
        idle()
        assertTrue(main.openTab() is UnitRecordListFragment)
        for ((item, screen) in listOf(
            R.id.foodListFragment to FoodListFragment::class, R.id.mealListFragment to MealListFragment::class,
            R.id.progressFragment to ProgressFragment::class, R.id.menuFragment to MenuFragment::class,
            R.id.unitRecordListFragment to UnitRecordListFragment::class
        )) {
            // The loop ends on the records item again, so returning to the first tab after the
            // others is covered too.
            assertTrue(screen.simpleName, screen.isInstance(main.openTab(item)))
        }
    }

    @Test
    fun consentIsAskedWhileUnknownAndTheBannerAsksNonPersonalisedAdsOnlyWhenChosen() {
        // The "npa" extra of the banner's last ad request; the tests expect null for personalised
        // ads and "1" for non-personalised ones.
        fun npa(main: MainActivity) = main.findViewById<AdView>(R.id.adView).lastAdRequest!!
            .getNetworkExtrasBundle(AdMobAdapter::class.java)!!.getString("npa")

        val first = launchMain()
        idle()
        val form = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(form.isShowing)
        assertNull(npa(first))
        // The negative button of the consent form stores NON_PERSONALIZED in ConsentInformation.
        form.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(app).consentStatus)

        val next = launchMain()
        idle()
        assertEquals("1", npa(next))
        // Once a status is stored, a later launch shows no new form, so the latest dialog is still
        // the first one.
        assertEquals(form, ShadowAlertDialog.getLatestAlertDialog())

        ConsentInformation.getInstance(app).consentStatus = ConsentStatus.PERSONALIZED
        // With PERSONALIZED stored, the request again carries no "npa" extra.
        assertNull(npa(launchMain()))
    }

    @Test
    fun runDBCreateWritesTheSeedFiles() {
        val main = launchMain()
        main.runDBCreate()
        // runDBCreate enqueues work tagged with the CreateDatabaseWorker class name, and the wait
        // ends when exactly one such job has succeeded.
        waitFor("seed files") {
            WorkManager.getInstance(app).getWorkInfosByTag(CreateDatabaseWorker::class.java.name).get()
                .singleOrNull()?.takeIf { it.state == WorkInfo.State.SUCCEEDED }
        }
        for ((name, size) in listOf("foods" to 145, "meals" to 10, "joins" to 21, "records" to 0)) {
            val written = JsonParser.parseString(File(app.filesDir, "$name.json").readText()).asJsonArray
            assertEquals(name, size, written.size())
            // Each file is parsed and compared as JSON with the asset of the same name, so
            // differences in whitespace or formatting don't matter.
            assertEquals(name, JsonParser.parseReader(app.assets.open("$name.json").reader()), written)
        }
    }
}
