package com.sollevel.unitdiet.ui.meal_details

import com.sollevel.unitdiet.BR
import com.sollevel.unitdiet.R
import com.sollevel.unitdiet.data.entity.FoodItem
import com.sollevel.unitdiet.ui.base.DataBindingAdapter
import com.sollevel.unitdiet.ui.base.DataBindingViewHolder
import com.sollevel.unitdiet.ui.food_list.FoodItemCallback
import com.sollevel.unitdiet.ui.food_list.FoodItemDiffCallback

/**
 * The foods a meal can be made of; a tap on a row goes to the callback.
 */
class FoodCheckableAdapter(private val mCallback: FoodItemCallback) :
    DataBindingAdapter<FoodItem>(FoodItemDiffCallback()) {

    /**
     * The view type is a layout id, the same for every position.
     */
    override fun getItemViewType(position: Int): Int = R.layout.list_item_food_item_checkable

    override fun onBindViewHolder(holder: DataBindingViewHolder<FoodItem>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Set on every bind, so a recycled row always carries this adapter's callback.
        holder.binding.setVariable(BR.callback, mCallback)
    }
}
