/*
 * Defines the app's Room database over six entity tables and hands out one data-access object per
 * table. A single process-wide instance is built lazily by getInstance, which uses double-checked
 * locking on the companion object. When Room first creates the database file, a callback enqueues
 * a one-time SeedDatabaseWorker through WorkManager to fill in starting data. Seeding runs in the
 * background, so queries made right after creation may still see empty tables.
 */
package com.sollevel.unitdiet.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.sollevel.unitdiet.data.dao.FoodDao
import com.sollevel.unitdiet.data.dao.FoodMealDao
import com.sollevel.unitdiet.data.dao.MealDao
import com.sollevel.unitdiet.data.dao.UnitRecordDao
import com.sollevel.unitdiet.data.dao.WaterDao
import com.sollevel.unitdiet.data.dao.WeightDao
import com.sollevel.unitdiet.data.entity.FoodItem
import com.sollevel.unitdiet.data.entity.FoodMealJoin
import com.sollevel.unitdiet.data.entity.Meal
import com.sollevel.unitdiet.data.entity.UnitRecord
import com.sollevel.unitdiet.data.entity.WaterRecord
import com.sollevel.unitdiet.data.entity.Weight
import com.sollevel.unitdiet.utilities.DATABASE_NAME
import com.sollevel.unitdiet.workers.SeedDatabaseWorker

@Database(entities = [Weight::class, FoodItem::class,
    WaterRecord::class, Meal::class,
    FoodMealJoin::class, UnitRecord::class],
    version = 7, exportSchema = false)
abstract class AppDatabase: RoomDatabase() {

    abstract fun weightDao(): WeightDao

    abstract fun waterDao(): WaterDao

    abstract fun foodDao(): FoodDao

    abstract fun mealDao(): MealDao

    abstract fun foodMealDao(): FoodMealDao

    abstract fun unitRecordDao(): UnitRecordDao

    companion object {
        /**
         * Volatile makes a write to INSTANCE visible to other threads, which the unlocked first
         * null check in getInstance depends on.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * The second null check inside the lock stops two threads that both saw null from each
         * building a database. The context is used only by the call that builds the instance;
         * later calls ignore it.
         */
        fun getInstance(context: Context): AppDatabase =
                INSTANCE ?: synchronized(this) {
                    INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
                }

        // Create and pre-populate the database.
        private fun buildDatabase(context: Context) = Room
                .databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
                .addCallback(object : RoomDatabase.Callback() {
                    // Room calls onCreate only when the database file is first created, not on
                    // every open, so the seed job is enqueued once per new database.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                        val request = OneTimeWorkRequestBuilder<SeedDatabaseWorker>().build()
                        WorkManager.getInstance().enqueue(request)
                    }
                }).build()
    }


}
