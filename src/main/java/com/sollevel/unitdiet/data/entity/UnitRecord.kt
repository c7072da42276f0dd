package com.sollevel.unitdiet.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * foodId and mealId hold 0 for "no food" / "no meal", so they are plain columns, not foreign keys.
 */
@Entity(
    tableName = "UnitRecords",
    indices = [Index(value = ["foodId"], name = "index_UnitRecords_foodId")]
)
/**
 * The repository deletes this record with the referenced food or meal.
 */
data class UnitRecord(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "date") val date: String,
    @ColumnInfo(name = "time") val time: String,
    @ColumnInfo(name = "notes") val notes: String,
    @ColumnInfo(name = "foodId") val foodId: Int,
    @ColumnInfo(name = "mealId") val mealId: Int
)
