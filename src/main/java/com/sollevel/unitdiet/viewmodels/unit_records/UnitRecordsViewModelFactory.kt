package com.sollevel.unitdiet.viewmodels.unit_records

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sollevel.unitdiet.data.Repository

/**
 * This factory always builds a UnitRecordsViewModel, whatever modelClass is asked for.
 */
class UnitRecordsViewModelFactory(private val repository: Repository) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each call builds a new UnitRecordsViewModel on the same repository; the cast is
        // unchecked because T is erased.
        return UnitRecordsViewModel(repository) as T
    }
}
