package com.sollevel.unitdiet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.sollevel.unitdiet.data.AppDatabase
import com.sollevel.unitdiet.data.Repository
import com.sollevel.unitdiet.data.entity.Prefs
import com.sollevel.unitdiet.data.entity.UserInfo
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.Executors

/**
 * Base of the Robolectric tests: the app's context, waiting for background work, and forgetting
 * the singletons that Robolectric keeps between tests (WorkManager, database, repository).
 */
abstract class AppTest {
    protected val app: Context get() = RuntimeEnvironment.getApplication()

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [get] gives a value (background threads keep running). */
    protected fun <T> waitFor(what: String = "value", timeoutMs: Long = 15_000, get: () -> T?): T {
        // Polls every 20 ms until the deadline, so 15 s allows about 750 tries; the first non-null
        // value is returned.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle()
            get()?.let { return it }
            Thread.sleep(20)
        }
        // The message names what was awaited, so a timeout shows which wait failed.
        throw AssertionError("timed out waiting for $what")
    }

    /** Runs [f] off the main thread, as Room wants for its blocking queries. */
    protected fun <T> io(f: () -> T): T = Executors.newSingleThreadExecutor().submit(f).get()

    /** The activity that the last one started, built from its intent and brought to resumed. */
    protected fun <A : Activity> startedActivity(type: Class<A>): ActivityController<A> {
        // Takes the intent off Robolectric's queue of started activities, so a second call sees
        // the next one.
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** The launcher as a user opens it: SetupActivity, then after 600 ms what it routes to. */
    protected fun launchApp(): ActivityController<SetupActivity> {
        val setup = Robolectric.buildActivity(SetupActivity::class.java).setup()
        // Advancing the main looper clock by 600 ms lets SetupActivity's delayed routing run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        return setup
    }

    /** A user whose setup is done (past the intro), as the setup form leaves UserInfo. */
    protected fun completeSetup(initialWeight: Int = 90, goalWeight: Int = 75) {
        // These flags and values route SetupActivity past the intro and the setup form.
        Prefs.isFirstLaunch = false
        Prefs.isSetupComplete = true
        UserInfo.userName = "Μαρία"
        UserInfo.initialWeight = initialWeight
        UserInfo.goalWeight = goalWeight
        UserInfo.startTimeStamp = System.currentTimeMillis()
        UserInfo.lastWeightRecord = System.currentTimeMillis()
    }

    /** MainActivity as SetupActivity opens it for a user whose setup is done. */
    protected fun launchMain(): MainActivity {
        completeSetup()
        launchApp()
        return startedActivity(MainActivity::class.java).get()
    }

    /** The main screen's tab after choosing [item] in the bottom navigation (none: the tab shown). */
    protected fun MainActivity.openTab(item: Int? = null): Fragment {
        item?.let { findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = it }
        idle()
        // The shown tab is the nav host's primary navigation fragment; this fails if no tab is
        // set.
        return supportFragmentManager.findFragmentById(R.id.host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * A getter, so after forgetSingletons the next access builds a new database.
     */
    protected val db: AppDatabase get() = AppDatabase.getInstance(app)

    /** The database as the app opens it, once the seed worker has filled it. */
    protected fun seededDb(): AppDatabase {
        val db = db
        // Meal 10 is the last seeded meal, and it has 5 foods once the seed worker is done.
        waitFor("seeded database") { io { db.foodMealDao().getFoodsForMeal(10) }.takeIf { it.size == 5 } }
        return db
    }

    /** The latest value of [live] that passes [accept]. */
    protected fun <T> LiveData<T>.await(accept: (T?) -> Boolean = { it != null }): T? {
        // seen tells "no value yet" apart from a null value; the default accept still rejects
        // null.
        var latest: T? = null
        var seen = false
        val observer = Observer<T> { latest = it; seen = true }
        observeForever(observer)
        // The observer is removed even when the wait times out.
        try {
            waitFor("live data") { if (seen && accept(latest)) true else null }
        } finally {
            removeObserver(observer)
        }
        return latest
    }

    @After
    fun forgetSingletons() {
        // Pending main-thread work runs before the singletons are cleared under it.
        idle()
        Prefs.clear()
        UserInfo.clear()
        // Clearing these static fields makes the next test build new instances; renamed fields
        // would throw NoSuchFieldException.
        val work = Class.forName("androidx.work.impl.WorkManagerImpl")
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            work.getDeclaredField(name).apply { isAccessible = true; set(null, null) }
        }
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true; set(null, null) }
        Repository::class.java.getDeclaredField("instance").apply { isAccessible = true; set(null, null) }
    }
}
