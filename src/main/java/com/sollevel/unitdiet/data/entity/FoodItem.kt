package com.sollevel.unitdiet.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room generate one; a given id is kept, and inserting an existing id fails.
 */
@Entity(tableName = "Foods")
data class FoodItem(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "name") var name: String,
    @ColumnInfo(name = "units") var units: Int
)
