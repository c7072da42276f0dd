package com.sollevel.unitdiet.viewmodels.meal_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sollevel.unitdiet.data.Repository

/**
 * This factory always builds a MealsViewModel, whatever modelClass is asked for.
 */
class MealsViewModelFactory(private val repository: Repository) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked because T is erased, so a wrong modelClass fails only where the
        // result is used.
        return MealsViewModel(repository) as T
    }
}
