/*
 * Observes weights: the full history in date order, the entry for one date, and the latest entry
 * on or before a date.
 */
package com.sollevel.unitdiet.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sollevel.unitdiet.data.entity.Weight

@Dao
interface WeightDao : BaseDao<Weight> {

    /**
     * A new weight for a date replaces the one stored for it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(obj: Weight): Long

    @Query("select * from Weights order by date")
    fun getAll(): LiveData<List<Weight>>

    @Query("select * from Weights where date = :date limit 1")
    fun get(date: String): LiveData<Weight>

    /**
     * Dates compare as strings, so this ordering holds only if the stored format sorts
     * chronologically.
     */
    @Query("select * from Weights where date <= :date order by date desc limit 1")
    fun getMostRecent(date: String): LiveData<Weight>
}
