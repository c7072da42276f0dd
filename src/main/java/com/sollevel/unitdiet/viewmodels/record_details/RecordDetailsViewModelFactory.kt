/*
 * Builds RecordDetailsViewModel with its repository, record id and callback, which a plain
 * no-argument factory cannot supply.
 */
package com.sollevel.unitdiet.viewmodels.record_details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sollevel.unitdiet.data.Repository
import com.sollevel.unitdiet.ui.record_details.RecordDetailsCallback

class RecordDetailsViewModelFactory(private val repository: Repository, private val recordId: Int,
                                    private val callback: RecordDetailsCallback):
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Unchecked cast: returns this view model whatever class is requested.
        return RecordDetailsViewModel(repository, recordId, callback) as T
    }
}
