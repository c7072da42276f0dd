/*
 * Declares the record sheet's actions: opening pickers, saving, cancelling, and reporting errors,
 * success or deletion.
 */
package com.sollevel.unitdiet.ui.record_details

interface RecordDetailsCallback {
    fun showMealListDialog()
    fun showFoodListDialog()
    fun showDateDialog()
    fun showTimeDialog()
    fun onSave()
    fun onCancel()
    fun onError(errorRes: Int)
    fun onSaveSuccess()
    fun onDelete()
}
