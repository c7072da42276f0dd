package com.sollevel.unitdiet.viewmodels.meal_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * This factory always builds a MenuViewModel, whatever modelClass is asked for.
 */
class MenuViewModelFactory() : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Needs no repository; the unchecked cast fails only where a caller uses the result as
        // another class.
        return MenuViewModel() as T
    }
}
