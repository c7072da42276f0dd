package com.sollevel.unitdiet.ui.unit_records_list

import com.sollevel.unitdiet.data.entity.UnitRecord

/**
 * Interface of record item select callbacks
 */
interface UnitRecordItemCallback {
    /**
     * Implemented by the list fragment to open the record details sheet for the tapped record's
     * id.
     */
    fun onClickRecord(unitRecord: UnitRecord)
}
