package com.sollevel.unitdiet.viewmodels.food_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sollevel.unitdiet.data.Repository

/**
 * This factory always builds a FoodsViewModel, whatever modelClass is asked for.
 */
class FoodsViewModelFactory(private val repository: Repository) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Callers must ask for FoodsViewModel; for any other class, the unchecked cast fails with
        // ClassCastException only where the result is used.
        return FoodsViewModel(repository) as T
    }
}
