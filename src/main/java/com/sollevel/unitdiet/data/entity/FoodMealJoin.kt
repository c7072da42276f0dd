/*
 * Links meals to foods many-to-many; the composite key allows each meal and food pair once, and
 * deleting either parent removes its links through cascading foreign keys.
 */
package com.sollevel.unitdiet.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * foodId gets its own index because mealId, the key's leading column, already covers lookups by
 * meal.
 */
@Entity(tableName = "FoodMealJoin", primaryKeys = ["mealId", "foodId"], foreignKeys = [
    ForeignKey(
        entity = Meal::class,
        parentColumns = ["id"],
        childColumns = ["mealId"],
        onDelete = ForeignKey.CASCADE
    ), ForeignKey(
        entity = FoodItem::class,
        parentColumns = ["id"],
        childColumns = ["foodId"],
        onDelete = ForeignKey.CASCADE
    )
], indices = [Index("foodId")])
data class FoodMealJoin(
    @ColumnInfo(name = "mealId") val mealId: Int,
    @ColumnInfo(name = "foodId") val foodId: Int

)
