package com.sollevel.unitdiet.ui.unit_records_list

/**
 * Interface of record related user actions
 */
interface RecordsActions {
    /**
     * Called from the fragment layout through the binding's actions variable set in onCreateView.
     */
    fun onAddRecord()
    fun onUpdateWeight()
}
