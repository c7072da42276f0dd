/*
 * Implements UseCases by passing each call to one of six DAOs. Most writes are wrapped in
 * runOnIoThread and return right away without a result. Reads return either LiveData, which Room
 * fills in the background and keeps current, or plain values fetched on the caller's thread.
 * Deleting a food or a meal also deletes the unit records tied to it. One shared instance comes
 * from getInstance.
 */
package com.sollevel.unitdiet.data

import androidx.lifecycle.LiveData
import com.sollevel.unitdiet.UseCases
import com.sollevel.unitdiet.data.dao.FoodDao
import com.sollevel.unitdiet.data.dao.FoodMealDao
import com.sollevel.unitdiet.data.dao.MealDao
import com.sollevel.unitdiet.data.dao.UnitRecordDao
import com.sollevel.unitdiet.data.dao.WaterDao
import com.sollevel.unitdiet.data.dao.WeightDao
import com.sollevel.unitdiet.data.entity.FoodItem
import com.sollevel.unitdiet.data.entity.FoodMealJoin
import com.sollevel.unitdiet.data.entity.Meal
import com.sollevel.unitdiet.data.entity.MealWithFoods
import com.sollevel.unitdiet.data.entity.UnitRecord
import com.sollevel.unitdiet.data.entity.WaterRecord
import com.sollevel.unitdiet.data.entity.Weight
import com.sollevel.unitdiet.utilities.runOnIoThread

class Repository private constructor(private val foodDao: FoodDao,
private val weightDao: WeightDao, private val waterDao: WaterDao,
                                     private val mealDao: MealDao,
                                     private val unitRecordDao: UnitRecordDao,
                                     private val foodMealDao: FoodMealDao): UseCases {

    /**
     * The write runs on the background helper, so the caller gets Unit back at once and cannot see
     * when the insert finishes or what id it got.
     */
    override fun insertFood(foodItem: FoodItem) {
        return runOnIoThread { foodDao.insert(foodItem) }
    }

    override fun updateFood(foodItem: FoodItem) {
        return runOnIoThread { foodDao.update(foodItem)}
    }

    /**
     * Two separate DAO calls run in this order in one background block, so an observer can see the
     * food gone before its unit records are removed.
     */
    override fun deleteFood(foodId: Int) {
        return runOnIoThread {
            foodDao.delete(foodId)
            unitRecordDao.deleteFood(foodId)
        }
    }

    /**
     * Runs the query on the caller's thread. The builder in AppDatabase does not allow main-thread
     * queries, so this has to be called off the main thread.
     */
    override fun getFood(id: Int): FoodItem {
        return foodDao.get(id)
    }

    override fun getFoodLiveData(id: Int): LiveData<FoodItem> {
        return foodDao.getLive(id)
    }

    override fun getFoodList(): LiveData<List<FoodItem>> {
        return foodDao.getAllByUnits()
    }

    override fun getFoodListByName(): LiveData<List<FoodItem>> {
        return foodDao.getAllByName()
    }

    override fun getMeal(id: Int): Meal {
        return mealDao.get(id)
    }

    override fun getMealLiveData(id: Int): LiveData<Meal> {
        return mealDao.getLive(id)
    }

    override fun getFoodsForMeal(mealId: Int): List<FoodItem> {
       return foodMealDao.getFoodsForMeal(mealId)
    }

    override fun getMealList(): LiveData<List<Meal>> {
        return mealDao.getAll()
    }

    override fun getMealListByUnits(): LiveData<List<Meal>> {
        return mealDao.getAllByUnits()
    }

    override fun insertMeal(meal: Meal) {
        return runOnIoThread {
            mealDao.insert(meal) }
    }

    /**
     * Runs on the caller's thread, unlike insertMeal, which hands its write to runOnIoThread.
     */
    override fun updateMeal(meal: Meal) {
        return mealDao.update(meal)
    }

    override fun insertMealFoodJoin(mealId: Int, foodId: Int) {
        return runOnIoThread { foodMealDao.insert(FoodMealJoin(mealId ,foodId)) }
    }

    override fun insertWeight(weight: Weight) {
        return runOnIoThread { weightDao.insert(weight) }
    }

    override fun deleteWeight(weight: Weight) {
        return weightDao.delete(weight)
    }

    override fun getWeight(date: String): LiveData<Weight> {
        return weightDao.get(date)
    }

    override fun getCurrentWeight(date: String): LiveData<Weight> {
        return weightDao.getMostRecent(date)
    }

    override fun getWeightList(): LiveData<List<Weight>> {
        return weightDao.getAll()
    }

    override fun insertWaterRecord(waterRecord: WaterRecord) {
        return runOnIoThread { waterDao.insert(waterRecord) }
    }

    override fun updateWaterRecord(waterRecord: WaterRecord) {
        return runOnIoThread { waterDao.update(waterRecord) }
    }

    override fun getWaterRecord(date: String): LiveData<WaterRecord> {
        return waterDao.get(date)
    }

    override fun getWaterList(): LiveData<List<WaterRecord>> {
        return waterDao.getAll()
    }

    /**
     * Same insert as insertRecord, but it runs on the caller's thread instead of the background
     * helper.
     */
    override fun insertUnitRecord(unitRecord: UnitRecord) {
        unitRecordDao.insert(unitRecord)
    }

    override fun insertRecord(record: UnitRecord) {
        return runOnIoThread { unitRecordDao.insert(record) }
    }

    override fun updateRecord(record: UnitRecord) {
        return runOnIoThread { unitRecordDao.update(record) }
    }

    override fun deleteUnitRecord(unitRecord: UnitRecord) {
        return runOnIoThread { unitRecordDao.delete(unitRecord) }
    }

    override fun getUnitsForDay(date: String) {
        unitRecordDao.get(date)
    }

    override fun getUnitRecords(): LiveData<List<UnitRecord>> {
        return unitRecordDao.getAll()
    }

    override fun getUnitRecords(date: String): LiveData<List<UnitRecord>> {
       return unitRecordDao.get(date)
    }

    override fun getUnitRecord(id: Int) {
        unitRecordDao.get(id)
    }

    /**
     * Deletes the meal row first, then every unit record that refers to the meal id.
     */
    override fun deleteMeal(mealId: Int) {
        return runOnIoThread {
            mealDao.delete(mealId)
            unitRecordDao.deleteMeal(mealId)
        }
    }

    /**
     * The meal's generated row id (a Long) is narrowed to Int and paired with each food id. For
     * example, meal row 12 with foods 3 and 5 gives joins (12,3) and (12,5), which are inserted as
     * one batch. If foods is null, !! throws inside the background block.
     */
    fun insertMealWithFoods(mealWithFoods: MealWithFoods) {
        runOnIoThread {
            var id = mealDao.insert(mealWithFoods.meal)

            val mealFoodJoins = ArrayList<FoodMealJoin>()

            for (food in mealWithFoods.foods!!){
                mealFoodJoins.add(FoodMealJoin(id.toInt(), food.id))
            }

            foodMealDao.insert(mealFoodJoins)
        }
    }

    /**
     * The meal row is deleted, then insertMealWithFoods schedules a second background block that
     * inserts the meal and its joins again. Unit records tied to the old meal id are not touched
     * here.
     */
    fun updateMealWithFoods(mealWithFoods: MealWithFoods) {
        runOnIoThread {
            mealDao.delete(mealWithFoods.meal.id)

           insertMealWithFoods(mealWithFoods)
        }
    }

    /******RECORD -> REPOSITORY *****/

    fun getRecordLiveData(recordId: Int): LiveData<UnitRecord> {
        // Returns LiveData, so the result reaches observers; getUnitRecord calls a DAO get on an
        // id and discards what it returns.
        return unitRecordDao.get(recordId)
    }

    companion object {
        /**
         * Volatile lets the unlocked null check see an instance that another thread has just
         * stored.
         */
        @Volatile
        private var instance: Repository? = null


        /**
         * The DAOs are used only on the first call. Every later call returns the existing instance
         * and ignores the arguments.
         */
        fun getInstance(foodDao: FoodDao, weightDao: WeightDao,
                        waterDao: WaterDao,
                        mealDao: MealDao,
                        unitRecordDao: UnitRecordDao,
                        foodMealDao: FoodMealDao) = instance
                ?: synchronized (this) {
            instance
                    ?: Repository(foodDao, weightDao, waterDao, mealDao, unitRecordDao, foodMealDao)
                    .also { instance = it }
        }
    }


}
