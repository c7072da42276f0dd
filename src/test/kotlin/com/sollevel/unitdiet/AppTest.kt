package com.sollevel.unitdiet

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.sollevel.unitdiet.data.AppDatabase
import com.sollevel.unitdiet.data.Repository
import org.junit.After
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle()
            get()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Runs [f] off the main thread, as Room wants for its blocking queries. */
    protected fun <T> io(f: () -> T): T = Executors.newSingleThreadExecutor().submit(f).get()

    protected val db: AppDatabase get() = AppDatabase.getInstance(app)

    /** The database as the app opens it, once the seed worker has filled it. */
    protected fun seededDb(): AppDatabase {
        val db = db
        waitFor("seeded database") { io { db.foodMealDao().getFoodsForMeal(10) }.takeIf { it.size == 5 } }
        return db
    }

    /** The latest value of [live] that passes [accept]. */
    protected fun <T> LiveData<T>.await(accept: (T?) -> Boolean = { it != null }): T? {
        var latest: T? = null
        var seen = false
        val observer = Observer<T> { latest = it; seen = true }
        observeForever(observer)
        try {
            waitFor("live data") { if (seen && accept(latest)) true else null }
        } finally {
            removeObserver(observer)
        }
        return latest
    }

    @After
    fun forgetSingletons() {
        idle()
        val work = Class.forName("androidx.work.impl.WorkManagerImpl")
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            work.getDeclaredField(name).apply { isAccessible = true; set(null, null) }
        }
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true; set(null, null) }
        Repository::class.java.getDeclaredField("instance").apply { isAccessible = true; set(null, null) }
    }
}
