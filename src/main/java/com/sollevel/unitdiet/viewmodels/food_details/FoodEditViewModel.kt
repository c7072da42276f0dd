/*
 * Wraps one food item's id, name and units for data binding. Setting name or units through their
 * properties calls notifyPropertyChanged, so bound views refresh; writing _name or _units directly
 * does not notify them.
 */
package com.sollevel.unitdiet.viewmodels.food_details

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.sollevel.unitdiet.BR

/**
 * Equality and copy use only the constructor fields _id, _name and _units.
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
            _name = name
            notifyPropertyChanged(BR.name)
        }

    @get:Bindable
    var units: Int
        get() {
            return _units
        }
        set(units) {
            _units = units
            notifyPropertyChanged(BR.units)
        }

    /**
     * Clamps silently at 5 and at 0, without reporting a range error.
     */
    val onPlus = View.OnClickListener {
        units = Math.min(5, units + 1)
    }

    val onMinus = View.OnClickListener {
        units = Math.max(0, units - 1)
    }
}
