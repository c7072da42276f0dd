/*
 * Builds a MealDetailsViewModel whatever class is requested, passing the repository, meal id and
 * callback fixed at construction; the unchecked cast relies on modelClass being that view model.
 */
package com.sollevel.unitdiet.viewmodels.meal_details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sollevel.unitdiet.data.Repository
import com.sollevel.unitdiet.ui.meal_details.MealDetailsCallback

class MealDetailsViewModelFactory(private val repository: Repository, private val mealId: Int, private val callback: MealDetailsCallback) : ViewModelProvider.NewInstanceFactory(){
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return MealDetailsViewModel(repository, mealId, callback) as T
    }
}
