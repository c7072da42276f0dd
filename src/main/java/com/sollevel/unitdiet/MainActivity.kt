/*
 * Sets up the main screen by inflating the data-bound layout, linking the bottom navigation bar to
 * the navigation controller of the host fragment, asking for ad consent and loading a banner ad.
 * Two public helpers can be called on this activity: runDBCreate queues a one-time
 * CreateDatabaseWorker job, and hideKeyboard dismisses the soft keyboard for whichever view has
 * focus.
 */
package com.sollevel.unitdiet

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.sollevel.unitdiet.databinding.ActivityMainBinding
import com.sollevel.unitdiet.utilities.AdUtils
import com.sollevel.unitdiet.workers.CreateDatabaseWorker

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityMainBinding = DataBindingUtil.setContentView<ActivityMainBinding>(
            this, R.layout.activity_main
        )

        // The layout must already be set on the line above, because the host fragment is looked up
        // in it.
        val controller: NavController = Navigation.findNavController(this, R.id.host_fragment)
        // Selecting a bottom-bar item navigates to the destination with the same id, and the
        // selected item follows navigation changes.
        NavigationUI.setupWithNavController(binding.bottomNavigationView, controller)

        AdUtils.requestAdConsent(this)
        // The ad request is built only after requestAdConsent has been called, so it is created
        // with whatever consent state that call leaves behind.
        binding.adView.loadAd(AdUtils.getConsentAwareAdRequest(this))
    }

    fun runDBCreate() {
        val reloadDbRequest = OneTimeWorkRequestBuilder<CreateDatabaseWorker>()
            .build()
        // Enqueue returns at once and the worker runs in the background later, so callers cannot
        // assume the job has finished.
        WorkManager.getInstance().enqueue(reloadDbRequest)
    }

    fun hideKeyboard() {
        val view = this.currentFocus
        // With no focused view there is no window token to use, so nothing is done.
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

}
