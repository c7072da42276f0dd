/*
 * Declares the data operations over food items, meals, unit records, weights and water records.
 * Lookups meant to be observed return LiveData. getFood, getMeal and getFoodsForMeal return their
 * values directly.
 */
package com.sollevel.unitdiet

import androidx.lifecycle.LiveData
import com.sollevel.unitdiet.data.entity.FoodItem
import com.sollevel.unitdiet.data.entity.Meal
import com.sollevel.unitdiet.data.entity.UnitRecord
import com.sollevel.unitdiet.data.entity.WaterRecord
import com.sollevel.unitdiet.data.entity.Weight

interface UseCases {

    fun getFoodList(): LiveData<List<FoodItem>>

    fun getFoodListByName(): LiveData<List<FoodItem>>

    /**
     * Because the item is returned directly rather than through LiveData, the caller waits for the
     * lookup to finish.
     */
    fun getFood(id: Int): FoodItem

    fun getFoodLiveData(id: Int): LiveData<FoodItem>

    fun insertFood(foodItem: FoodItem)

    fun deleteFood(id: Int)

    fun updateFood(foodItem: FoodItem)

    fun getFoodsForMeal(mealId: Int): List<FoodItem>

    fun getMealList(): LiveData<List<Meal>>

    fun getMealListByUnits(): LiveData<List<Meal>>

    fun getMeal(id: Int): Meal

    fun getMealLiveData(id: Int): LiveData<Meal>

    fun insertMeal(meal: Meal)

    fun updateMeal(meal: Meal)

    fun deleteMeal(mealId: Int)

    /**
     * This overload limits the records to one date string; the overload without arguments returns
     * every record.
     */
    fun getUnitRecords(date: String): LiveData<List<UnitRecord>>

    fun getUnitRecords(): LiveData<List<UnitRecord>>

    fun getUnitRecord(id: Int)

    fun getUnitsForDay(date: String)

    fun deleteUnitRecord(unitRecord: UnitRecord)

    fun updateRecord(record: UnitRecord)

    fun insertRecord(record: UnitRecord)

    fun insertUnitRecord(unitRecord: UnitRecord)

    fun getWeightList(): LiveData<List<Weight>>

    fun getWeight(date: String): LiveData<Weight>

    fun getCurrentWeight(date: String): LiveData<Weight>

    fun insertWeight(weight: Weight)

    fun deleteWeight(weight: Weight)

    fun getWaterRecord(date: String): LiveData<WaterRecord>

    fun getWaterList(): LiveData<List<WaterRecord>>

    fun updateWaterRecord(waterRecord: WaterRecord)

    fun insertWaterRecord(waterRecord: WaterRecord)

    /**
     * Links an existing meal and food by their ids; neither object is passed.
     */
    fun insertMealFoodJoin(mealId: Int, foodId: Int)

}
