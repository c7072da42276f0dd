/*
 * Maintains the meal-to-food link rows: inserts links, deletes them by food or by meal, and reads
 * a meal's foods through a join.
 */
package com.sollevel.unitdiet.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.sollevel.unitdiet.data.entity.FoodItem
import com.sollevel.unitdiet.data.entity.FoodMealJoin

@Dao
interface FoodMealDao : BaseDao<FoodMealJoin> {

    @Query(
        "select * from Foods inner join FoodMealJoin on " +
                "FoodMealJoin.foodId = Foods.id where FoodMealJoin.mealId = :mealId"
    )
    /**
     * This is a blocking query that returns plain rows, so Room rejects it on the main thread
     * unless main-thread queries are allowed.
     */
    fun getFoodsForMeal(mealId: Int): List<FoodItem>

    @Insert
    fun insert(mealList: List<FoodMealJoin>)


    @Query("delete from FoodMealJoin where foodId = :foodId")
    fun deleteByFood(foodId:Int)


    @Query("delete from FoodMealJoin where mealId = :mealId")
    fun deleteByMeal(mealId:Int)


}
