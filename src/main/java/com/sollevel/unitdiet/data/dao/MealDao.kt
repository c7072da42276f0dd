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
     * Runs the same query as getAll and is ordered by id, not by units.
     */
    @Query("select * from Meals order by id")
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
