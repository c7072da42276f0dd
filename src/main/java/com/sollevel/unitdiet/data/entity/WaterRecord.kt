/*
 * Room WaterRecords row; date key allows one row per date.
 */
package com.sollevel.unitdiet.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "WaterRecords")
data class WaterRecord(
    @PrimaryKey val date: String,
    var value: Int
)
