package com.sollevel.unitdiet.viewmodels.user_info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sollevel.unitdiet.data.Repository

/**
 * This factory always builds a ProgressViewModel, whatever modelClass is asked for.
 */
class ProgressViewModelFactory(private val repository: Repository) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each call builds a new ProgressViewModel on the same repository; the cast is unchecked
        // because T is erased.
        return ProgressViewModel(repository) as T
    }
}
