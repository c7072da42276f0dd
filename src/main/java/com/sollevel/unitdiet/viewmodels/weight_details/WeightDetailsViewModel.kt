/*
 * Loads one weight entry and saves an edited value back. With a date, that day's weight is loaded;
 * with no date, the repository's current weight for today is loaded. The edited value lives in an
 * observable int, and saveChanges writes it through insertWeight and then notifies the callback.
 */
package com.sollevel.unitdiet.viewmodels.weight_details

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.sollevel.unitdiet.data.Repository
import com.sollevel.unitdiet.data.entity.Weight
import com.sollevel.unitdiet.ui.weight_details.WeightDetailsCallback
import com.sollevel.unitdiet.utilities.Tools
import java.util.Calendar

class WeightDetailsViewModel (
    private val repository: Repository,
    private val weightDate: String?,
    private val callback: WeightDetailsCallback
) : ViewModel() {

    /**
     * This is captured when the view model is created, so a save with no date uses the creation
     * day even if it happens after midnight.
     */
    private var mDate : Calendar = Calendar.getInstance()

    /**
     * Nothing here copies weightLiveData into this value; unless setSelectedWeight is called
     * first, saveChanges stores 0.
     */
    private val weightObservable = ObservableInt(0)

    val weightLiveData: LiveData<Weight> = if(weightDate == null) {
        repository.getCurrentWeight(Tools.formatDateDB(mDate))
    } else {
        repository.getWeight(weightDate)
    }

    /**
     * The weight is saved under the date that was loaded, or today's date held in mDate when none
     * was given.
     */
    fun saveChanges(view: View) {
        repository.insertWeight(
            Weight(weightDate ?: Tools.formatDateDB(mDate), weightObservable.get())
        )
        callback.onSaved()
    }

    fun getSelectedWeight(): ObservableInt {
        return weightObservable
    }

    fun setSelectedWeight(w: Int) {
        getSelectedWeight().set(w)
    }
}
