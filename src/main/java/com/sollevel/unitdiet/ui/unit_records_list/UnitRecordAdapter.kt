/*
 * Shows a list of Record items, picking a food or meal row layout for each item and giving every
 * bound row the click callback.
 */
package com.sollevel.unitdiet.ui.unit_records_list

import com.sollevel.unitdiet.BR
import com.sollevel.unitdiet.R
import com.sollevel.unitdiet.data.entity.Record
import com.sollevel.unitdiet.ui.base.DataBindingAdapter
import com.sollevel.unitdiet.ui.base.DataBindingViewHolder

class UnitRecordAdapter(private val mCallback: UnitRecordItemCallback) :
    DataBindingAdapter<Record>(UnitRecordItemDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // A record with no meal gets the food layout and any other gets the meal layout; the
        // layout id itself is returned as the view type.
        return when (item.meal == null) {
            true -> R.layout.list_item_unit_record_food
            else -> R.layout.list_item_unit_record_meal
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<Record>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Every bound row gets the same callback, so its clicks reach mCallback.
        holder.binding.setVariable(BR.callback, mCallback)
    }
}
