package com.sollevel.unitdiet

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkManager
import com.chibatching.kotpref.Kotpref

/**
 * Starts what the app expects to be running: Kotpref for Prefs and UserInfo, and WorkManager,
 * which the code gets without a context.
 */
class UnitDietApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Must run before any Prefs or UserInfo property is read or written.
        Kotpref.init(this)
        // WorkManager.getInstance() without a context works only after this call.
        WorkManager.initialize(this, Configuration.Builder().build())
    }
}
