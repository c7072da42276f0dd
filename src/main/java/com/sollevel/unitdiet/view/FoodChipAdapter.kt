/*
 * Shows food items as chips in a data-bound list, giving every row the same delete callback and
 * editable flag.
 */
package com.sollevel.unitdiet.view

import com.sollevel.unitdiet.BR
import com.sollevel.unitdiet.R
import com.sollevel.unitdiet.ui.base.DataBindingAdapter
import com.sollevel.unitdiet.ui.base.DataBindingViewHolder
import com.sollevel.unitdiet.ui.food_list.FoodItemDiffCallback

class FoodChipAdapter(private val mCallback: FoodChipCallback?, private val editable: Boolean) :
    DataBindingAdapter<Any>(FoodItemDiffCallback()) {

    /**
     * Every row uses one layout, so its id serves as the only view type.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.list_item_food_chip
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<Any>, position: Int) {
        // The base class binds the item first.
        super.onBindViewHolder(holder, position)
        holder.binding.setVariable(BR.callback, mCallback)
        holder.binding.setVariable(BR.editable, editable)
    }
}
