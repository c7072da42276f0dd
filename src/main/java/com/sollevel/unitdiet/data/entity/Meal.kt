package com.sollevel.unitdiet.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id is generated for 0 or kept when given, as with FoodItem.
 */
@Entity(tableName = "Meals")
data class Meal(@PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Int,
                @ColumnInfo(name = "name")val name:String)
