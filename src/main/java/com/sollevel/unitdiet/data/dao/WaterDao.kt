/*
 * Observes water records, either all of them unordered or the one for an exact date string; writes
 * come from BaseDao.
 */
package com.sollevel.unitdiet.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.sollevel.unitdiet.data.entity.WaterRecord

@Dao
interface WaterDao : BaseDao<WaterRecord> {

    @Query("select * from WaterRecords")
    fun getAll(): LiveData<List<WaterRecord>>

    @Query("select * from WaterRecords where date = :date")
    fun get(date: String): LiveData<WaterRecord>
}
