/*
 * Seeds the database from four bundled JSON assets in a fixed order: foods, meals, food–meal
 * joins, then unit records. Each asset is parsed by Gson into a list of its entity and passed to
 * the matching DAO's insert. The first exception skips the remaining steps, is logged, and yields
 * a failure result; inserts already made are not rolled back here. Every reader that was opened is
 * closed in finally, on success or failure.
 */
package com.sollevel.unitdiet.workers

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.sollevel.unitdiet.data.AppDatabase
import com.sollevel.unitdiet.data.entity.FoodItem
import com.sollevel.unitdiet.data.entity.FoodMealJoin
import com.sollevel.unitdiet.data.entity.Meal
import com.sollevel.unitdiet.data.entity.UnitRecord
import com.sollevel.unitdiet.utilities.DEFAULT_FOOD_LIST_ASSET_FILE
import com.sollevel.unitdiet.utilities.DEFAULT_JOIN_LIST_ASSET_FILE
import com.sollevel.unitdiet.utilities.DEFAULT_MEAL_LIST_ASSET_FILE
import com.sollevel.unitdiet.utilities.DEFAULT_RECORDS_LIST_ASSET_FILE

class SeedDatabaseWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    private val TAG by lazy { SeedDatabaseWorker::class.java.simpleName }

    override fun doWork(): Result {

        // The anonymous TypeToken subclasses keep the list's element type, which is erased at
        // runtime. Gson needs it to build entities rather than generic maps.
        val foodType = object : TypeToken<List<FoodItem>>() {}.type
        val mealType = object : TypeToken<List<Meal>>() {}.type
        val foodMealJoinType = object : TypeToken<List<FoodMealJoin>>() {}.type
        val unitRecordType = object : TypeToken<List<UnitRecord>>() {}.type

        // They are declared outside the try and nullable so that finally can close whichever ones
        // were opened. A reader that is still null means its step was never reached.
        var foodJsonReader: JsonReader? = null
        var mealJsonReader: JsonReader? = null
        var joinsJsonReader: JsonReader? = null
        var recordsJsonReader: JsonReader? = null
        return try {
            val database = AppDatabase.getInstance(applicationContext)
            foodJsonReader = JsonReader(
                applicationContext.assets.open(DEFAULT_FOOD_LIST_ASSET_FILE).reader()
            )
            val foodsList = Gson().fromJson<List<FoodItem>>(foodJsonReader, foodType)
            database.foodDao().insert(foodsList)

            mealJsonReader = JsonReader(
                applicationContext.assets.open(DEFAULT_MEAL_LIST_ASSET_FILE).reader()
            )
            val mealsList = Gson().fromJson<List<Meal>>(mealJsonReader, mealType)
            database.mealDao().insert(mealsList)

            joinsJsonReader = JsonReader(
                applicationContext.assets.open(DEFAULT_JOIN_LIST_ASSET_FILE).reader()
            )
            val joinsList = Gson().fromJson<List<FoodMealJoin>>(joinsJsonReader, foodMealJoinType)
            database.foodMealDao().insert(joinsList)

            recordsJsonReader = JsonReader(
                applicationContext.assets.open(DEFAULT_RECORDS_LIST_ASSET_FILE).reader()
            )
            val recordsList = Gson().fromJson<List<UnitRecord>>(recordsJsonReader, unitRecordType)
            database.unitRecordDao().insert(recordsList)

            Result.success()
        } catch (ex: Exception) {
            Log.e(TAG, "Error seeding database", ex)
            // A failure result, unlike retry, tells WorkManager not to run this work again.
            Result.failure()
        } finally {
            // The readers are closed in the order they were opened, and safe calls skip those
            // never created.
            foodJsonReader?.close()
            mealJsonReader?.close()
            joinsJsonReader?.close()
            recordsJsonReader?.close()
        }
    }

}
