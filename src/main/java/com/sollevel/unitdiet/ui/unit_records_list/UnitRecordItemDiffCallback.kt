package com.sollevel.unitdiet.ui.unit_records_list

import androidx.recyclerview.widget.DiffUtil
import com.sollevel.unitdiet.data.entity.Record

/**
 * Records are the same row when their unit record ids match.
 */
class UnitRecordItemDiffCallback : DiffUtil.ItemCallback<Record>() {

    /**
     * Only unitRecord.id decides identity; any other change counts as a content change of the same
     * row.
     */
    override fun areItemsTheSame(oldItem: Record, newItem: Record): Boolean =
        oldItem.unitRecord.id == newItem.unitRecord.id

    override fun areContentsTheSame(oldItem: Record, newItem: Record): Boolean = oldItem == newItem
}
