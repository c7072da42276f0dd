package com.sollevel.unitdiet.ui.meal_list

import com.sollevel.unitdiet.data.entity.MealWithFoods

/**
 * Receives taps on a meal row.
 */
interface MealItemCallback {
    /**
     * Receives the tapped row's meal together with its foods.
     */
    fun onClickMeal(meal: MealWithFoods)
}
