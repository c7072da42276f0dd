/*
 * Loads a meal together with its foods through the FoodMealJoin junction and totals their units.
 */
package com.sollevel.unitdiet.data.entity

import androidx.databinding.BaseObservable
import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

data class MealWithFoods(
    @Embedded val meal: Meal,
    @Relation(entity = FoodItem::class, parentColumn = "id", entityColumn = "id",
        associateBy = Junction(FoodMealJoin::class, parentColumn = "mealId", entityColumn = "foodId")
    )
    val foods: List<FoodItem>?
) : BaseObservable() {

    /**
     * Null or empty foods give 0; for example, foods of 3 and 5 units give 8.
     */
    fun getUnits(): Int {
        var units = 0
        if (foods == null)
            return units
        for (food in foods) {
            units += food.units
        }
        return units
    }
}
