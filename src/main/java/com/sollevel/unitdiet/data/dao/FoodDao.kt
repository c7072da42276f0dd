package com.sollevel.unitdiet.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.sollevel.unitdiet.data.entity.FoodItem

@Dao
interface FoodDao : BaseDao<FoodItem>{

    /**
     * Ordered by id, so the list follows key order rather than name.
     */
    @Query("select * from Foods order by id")
    fun getAll(): LiveData<List<FoodItem>>

    @Query("select * from Foods where id = :id")
    fun getLive(id: Int): LiveData<FoodItem>

    @Query("select * from Foods where id = :id")
    fun get(id: Int): FoodItem

    /**
     * Same rows as getAll, sorted alphabetically by name.
     */
    @Query("select * from Foods order by name")
    fun getAllByName(): LiveData<List<FoodItem>>

    /**
     * Same rows as getAll, sorted by units.
     */
    @Query("select * from Foods order by units")
    fun getAllByUnits(): LiveData<List<FoodItem>>

    @Insert
    fun insert(itemList:List<FoodItem>)

    /**
     * Deleting a food cascades to its FoodMealJoin rows through their foreign keys.
     */
    @Query("delete from Foods where id = :id")
    fun delete(id:Int)

}
