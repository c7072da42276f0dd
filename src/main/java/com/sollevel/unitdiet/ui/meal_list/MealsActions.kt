package com.sollevel.unitdiet.ui.meal_list

/**
 * Action for starting creation of a new meal.
 */
interface MealsActions {
    /**
     * Set as the meal screen's actions variable.
     */
    fun onCreateMeal()
}
