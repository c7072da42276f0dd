/*
 * Listener for starting a new food, implemented by FoodListFragment and bound as actions.
 */
package com.sollevel.unitdiet.ui.food_list

interface FoodCreateAction {
    fun onCreateFood()
}
