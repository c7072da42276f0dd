package com.sollevel.unitdiet.ui.food_details

import androidx.annotation.StringRes

/**
 * Receives the outcomes of editing a food item, one call per outcome.
 */
interface FoodDetailsCallback {

    fun onUnitRangeError()

    fun onCancel()

    fun onError(@StringRes errorRes: Int)

    fun onDeleted()

    fun onSaved()
}
