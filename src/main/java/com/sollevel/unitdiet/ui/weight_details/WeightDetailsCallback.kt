/*
 * Lets the weight screen report cancel, delete or save back to its sheet.
 */
package com.sollevel.unitdiet.ui.weight_details

interface WeightDetailsCallback {

    fun onCancel()

    fun onDeleted()

    fun onSaved()
}
