/*
 * Receives the food item whose chip requests deletion.
 */
package com.sollevel.unitdiet.view

import com.sollevel.unitdiet.data.entity.FoodItem

interface FoodChipCallback {
    fun onDeleteFoodChip(foodItem: FoodItem)
}
