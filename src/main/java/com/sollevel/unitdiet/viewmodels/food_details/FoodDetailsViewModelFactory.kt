/*
 * Builds FoodDetailsViewModel with its repository, id and callback, which the default no-argument
 * factory cannot supply.
 */
package com.sollevel.unitdiet.viewmodels.food_details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sollevel.unitdiet.data.Repository
import com.sollevel.unitdiet.ui.food_details.FoodDetailsCallback

class FoodDetailsViewModelFactory(private val repository: Repository,
                                  private val foodId: Int,
                                  private val callback: FoodDetailsCallback)
    : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and the cast is unchecked, so this factory must only be asked for
        // FoodDetailsViewModel.
        return FoodDetailsViewModel(repository, foodId, callback) as T
    }
}
