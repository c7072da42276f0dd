/*
 * Room access to UnitRecords: observe all records, one by id, or a day's records matched by exact
 * date string; insert singly or in bulk; and remove records pointing at a food or meal.
 */
package com.sollevel.unitdiet.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.sollevel.unitdiet.data.entity.UnitRecord

@Dao
interface UnitRecordDao : BaseDao<UnitRecord> {

    @Query("select * from UnitRecords order by id")
    fun getAll(): LiveData<List<UnitRecord>>

    @Query("select * from UnitRecords where id = :id")
    fun get(id: Int): LiveData<UnitRecord>

    @Query("select * from UnitRecords where date = :date order by id")
    fun get(date: String): LiveData<List<UnitRecord>>

    /**
     * UnitRecords declares no foreign keys, so nothing cascades into this table.
     */
    @Query("delete  from UnitRecords where foodId = :foodId")
    fun deleteFood(foodId: Int)


    @Query("delete  from UnitRecords where mealId = :mealId")
    fun deleteMeal(mealId: Int)

    @Insert
    fun insert(recordList: List<UnitRecord>)
}
