package com.sollevel.unitdiet.viewmodels.food_details

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

/**
 * Units are clamped silently to 0..5 with no error callback.
 */
data class FoodEditViewModel(
        val _id: Int,
        var _name: String,
        var _units: Int)
    : BaseObservable() {

    val id
        get() = _id

    @get:Bindable
    var name: String
        get() {
            return _name
        }
        set(name) {
            // The number passed to notifyPropertyChanged must match the binding id for this
            // property, or bound views will not refresh.
            _name = name
            // binding id of the name property
            notifyPropertyChanged(12)
        }

    @get:Bindable
    var units: Int
        get() {
            return _units
        }
        set(units) {
            _units = units
            // binding id of the units property
            notifyPropertyChanged(14)
        }

    val onPlus = View.OnClickListener {
        units = Math.min(5, units + 1)
    }

    val onMinus = View.OnClickListener {
        units = Math.max(0, units - 1)
    }
}
