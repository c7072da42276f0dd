/*
 * Runs either the first-run setup flow or an edit of the stored user details, depending on whether
 * the launching intent carries an "edit" extra. Without that extra, it waits 600 ms and then
 * routes by Prefs flags to the intro, to the main screen, or to the setup layout. nextPage and
 * finishSetup both read the same activity-scoped SetupDetailsViewModel. finishSetup saves nothing
 * itself. A confirm dialog's callback stores the first weight in the repository and the profile in
 * UserInfo, then marks setup complete.
 */
package com.sollevel.unitdiet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import com.chibatching.kotpref.bulk
import com.sollevel.unitdiet.data.entity.Prefs
import com.sollevel.unitdiet.data.entity.User
import com.sollevel.unitdiet.data.entity.UserInfo
import com.sollevel.unitdiet.data.entity.Weight
import com.sollevel.unitdiet.databinding.ActivitySetupBinding
import com.sollevel.unitdiet.ui.intro.IntroActivity
import com.sollevel.unitdiet.ui.setup_flow.ConfirmSetupCallback
import com.sollevel.unitdiet.utilities.Dialogs
import com.sollevel.unitdiet.utilities.InjectorUtils
import com.sollevel.unitdiet.utilities.Tools
import com.sollevel.unitdiet.viewmodels.setup_flow.SetupDetailsViewModel
import java.util.Calendar

class SetupActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the presence of the extra is checked, not its value; edit mode skips the delayed
        // routing entirely.
        if (intent.hasExtra("edit")) {
            DataBindingUtil.setContentView<ActivitySetupBinding>(this, R.layout.activity_setup)
            return
        }

        Handler().postDelayed({
            // The order matters: a first launch goes to the intro even if isSetupComplete is also
            // true.
            if (Prefs.isFirstLaunch) {
                launchIntro()
            } else if (Prefs.isSetupComplete) {
                launchMain()
            } else {
                DataBindingUtil.setContentView<ActivitySetupBinding>(
                    this@SetupActivity, R.layout.activity_setup
                )
            }
        }, 600)

    }

    override fun onBackPressed() {
        // When editing, backing out sets isSetupComplete to true and reports RESULT_CANCELED to
        // the caller, so the stored details are left as they were.
        if (intent.hasExtra("edit")) {
            Prefs.isSetupComplete = true
            setResult(Activity.RESULT_CANCELED)
        }
        super.onBackPressed()
    }

    fun nextPage(view: View) {
        // The provider is scoped to this activity, so this call and the one in finishSetup return
        // the same instance with the values entered so far.
        val viewModel: SetupDetailsViewModel = ViewModelProviders.of(this)
            .get(SetupDetailsViewModel::class.java)

        if (viewModel.shouldAdvanceToPage2()) {
            // The navigation controller is found from the clicked view, which must sit inside the
            // navigation host.
            view.findNavController().navigate(R.id.action_setup_first_to_second)
        } else {
            Toast.makeText(this, R.string.toast_fill_fields_right, Toast.LENGTH_LONG).show()
        }
    }

    fun finishSetup() {
        val viewModel: SetupDetailsViewModel = ViewModelProviders.of(this)
            .get(SetupDetailsViewModel::class.java)

        // The user is built before the dialog is shown, but nothing is written unless the dialog
        // calls saveInfoAndCompleteSetup.
        val userDetails = viewModel.createUserFromValues()

        Dialogs.showConfirmSetupDialog(
            this, userDetails, object : ConfirmSetupCallback {
                override fun saveInfoAndCompleteSetup(user: User) {
                    // Save weight to local database and user info to shared preferences
                    val repository = InjectorUtils.provideRepository(applicationContext)
                    // The initial weight is stored as today's record, with its date formatted by
                    // Tools.formatDateDB.
                    repository.insertWeight(
                        Weight(
                            Tools.formatDateDB(Calendar.getInstance()),
                            user.initialWeight
                        )
                    )

                    // bulk groups all these preference writes into one batch instead of saving
                    // each field separately.
                    UserInfo.bulk {
                        userName = user.username
                        startTimeStamp = Calendar.getInstance().timeInMillis
                        birthDay = user.birthday
                        isMale = user.isMale

                        initialWeight = user.initialWeight
                        goalWeight = user.goalWeight
                        lastWeightRecord = Calendar.getInstance().timeInMillis

                        goalWater = user.goalWater
                        unitsPerDay = user.unitsPerDay
                    }

                    // This is set only after the data is saved, so the next launch routes straight
                    // to the main screen.
                    Prefs.isSetupComplete = true

                    // In edit mode the caller gets RESULT_OK and this activity closes instead of
                    // starting a new main screen.
                    if (intent.hasExtra("edit")) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        launchMain()
                    }
                }
            })

    }

    fun launchMain() {
        val intent = Intent(applicationContext, MainActivity::class.java)
        startActivity(intent)
        // Finishing removes the setup screen from the back stack, so pressing back in the next
        // screen does not return here.
        finish()
    }

    fun launchIntro() {
        val intent = Intent(applicationContext, IntroActivity::class.java)
        startActivity(intent)
        finish()
    }
}
