/*
 * Click listener for one food row, which FoodAdapter sets as each row's callback.
 */
package com.sollevel.unitdiet.ui.food_list

import com.sollevel.unitdiet.data.entity.FoodItem

interface FoodItemCallback {
    fun onClickFood(foodItem: FoodItem)
}
