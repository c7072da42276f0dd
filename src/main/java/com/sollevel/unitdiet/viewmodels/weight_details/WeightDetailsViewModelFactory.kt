/*
 * Supplies WeightDetailsViewModel's constructor arguments, which a no-argument factory cannot
 * provide.
 */
package com.sollevel.unitdiet.viewmodels.weight_details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sollevel.unitdiet.data.Repository
import com.sollevel.unitdiet.ui.weight_details.WeightDetailsCallback

class WeightDetailsViewModelFactory(
    private val repository: Repository,
    private val weightDate: String?,
    private val callback: WeightDetailsCallback
) : ViewModelProvider.NewInstanceFactory()  {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Whatever class is requested, a WeightDetailsViewModel comes back.
        return WeightDetailsViewModel(repository, weightDate, callback) as T
    }
}
