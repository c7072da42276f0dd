/*
 * Room access to Meals: observed lists by id or by total food units, one meal as LiveData or as a
 * blocking read, bulk insert and delete by id. In the units order, a meal with no linked foods
 * sums to null, which SQLite sorts before any number.
 */
package com.sollevel.unitdiet.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.sollevel.unitdiet.data.entity.Meal

@Dao
interface MealDao : BaseDao<Meal>{

    @Query("select * from Meals order by id")
    fun getAll(): LiveData<List<Meal>>

    /**
     * Ordered by the sum of each meal's food units.
     */
    @Query("select Meals.* from Meals left join FoodMealJoin on FoodMealJoin.mealId = Meals.id left join Foods on Foods.id = FoodMealJoin.foodId group by Meals.id order by sum(Foods.units)")
    fun getAllByUnits(): LiveData<List<Meal>>

    @Query("select * from Meals where id = :id")
    fun getLive(id: Int): LiveData<Meal>

    @Query("select * from Meals where id = :id")
    fun get(id: Int): Meal

    @Insert
    fun insert(mealList:List<Meal>)

    /**
     * Cascades to the meal's FoodMealJoin links.
     */
    @Query("delete from Meals where id = :mealId")
    fun delete(mealId:Int)
}
