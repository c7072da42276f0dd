/*
 * Holds the editable name and unit count of one food item and writes them back through the
 * repository. The screen observes foodDetailsLiveData and passes each loaded item to setFoodItem,
 * which fills the bound fields. The plus and minus listeners and the name field then change those
 * fields. saveChanges inserts the item when foodId is 0 and updates it otherwise. Each outcome is
 * reported through the callback rather than returned.
 */
package com.sollevel.unitdiet.viewmodels.food_details

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.sollevel.unitdiet.R
import com.sollevel.unitdiet.data.Repository
import com.sollevel.unitdiet.data.entity.FoodItem
import com.sollevel.unitdiet.ui.food_details.FoodDetailsCallback

class FoodDetailsViewModel(private val repository: Repository,
                           val foodId: Int,
                           private val callback: FoodDetailsCallback)
    : ViewModel() {

    /**
     * Fetched once at construction for the given id, so showing a different item needs a new view
     * model.
     */
    val foodDetailsLiveData: LiveData<FoodItem> = repository.getFoodLiveData(foodId)

    private val foodObservable: ObservableField<FoodItem> = ObservableField()

    val name: ObservableField<String> = ObservableField("\u039d\u03b5\u03bf")

    val units: ObservableInt = ObservableInt(1)

    /**
     * Keeps units within 0 to 5. From 4 a press gives 5, and any further press only calls
     * onUnitRangeError.
     */
    val onPlus = View.OnClickListener {
        if (units.get() == 5) {
            callback.onUnitRangeError()
        } else {
            units.set(Math.min(units.get() + 1, 5))
        }
    }

    val onMinus = View.OnClickListener {
        if (units.get() == 0) {
            callback.onUnitRangeError()
        } else {
            units.set(Math.max(0, units.get() - 1))
        }
    }

    fun setFoodItem(foodItem: FoodItem) {
        name.set(foodItem.name)
        units.set(foodItem.units)
        foodObservable.set(foodItem)
    }

    fun saveChanges(view: View?) {
        if (name.get() == null) {
            return
        }
        // A name of only spaces fails this check and reaches onError with the name message, so
        // nothing is written.
        if (!name.get()!!.isEmpty() && !name.get()!!.isBlank()) {
            val item = FoodItem(foodId, name.get()!!, units.get())
            // An id of 0 marks a new item, so it is inserted rather than updated.
            if (foodId == 0) {
                repository.insertFood(item)
            } else {
                repository.updateFood(item)
            }
            callback.onSaved()
        } else {
            callback.onError(R.string.toast_error_name)
        }
    }

    fun deleteFood(view: View) {
        repository.deleteFood(foodId)
        callback.onDeleted()
    }

    fun setName(s: String) {
        this.name.set(s)
    }
}
