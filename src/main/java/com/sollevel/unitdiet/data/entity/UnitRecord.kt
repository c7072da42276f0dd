package com.sollevel.unitdiet.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Both foodId and mealId are foreign keys, so each must match an existing Meal and FoodItem row,
 * or the insert fails once foreign keys are enforced.
 */
@Entity(
    tableName = "UnitRecords", foreignKeys = [

        ForeignKey(
            entity = Meal::class,
            parentColumns = ["id"],
            childColumns = ["mealId"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = FoodItem::class,
            parentColumns = ["id"],
            childColumns = ["foodId"],
            onDelete = ForeignKey.CASCADE
        )
    ],indices = [Index(value = ["foodId"], name = "index_UnitRecords_foodId")]
)
/**
 * Deleting the referenced food or meal deletes this record too.
 */
data class UnitRecord(
    @PrimaryKey @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "date") val date: String,
    @ColumnInfo(name = "time") val time: String,
    @ColumnInfo(name = "notes") val notes: String,
    @ColumnInfo(name = "foodId") val foodId: Int,
    @ColumnInfo(name = "mealId") val mealId: Int
)
