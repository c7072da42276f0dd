package com.sollevel.unitdiet.ui.meal_details

import androidx.annotation.StringRes

/**
 * Events of the meal details sheet: closing, a rejected save, the save itself and its results.
 */
interface MealDetailsCallback {
    fun onCancel()
    /**
     * message is a string resource id, not text.
     */
    fun onError(@StringRes message: Int)
    fun onSave()
    fun onSaveSuccess()
    fun onDeleted()
}
