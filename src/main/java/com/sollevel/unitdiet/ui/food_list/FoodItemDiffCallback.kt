package com.sollevel.unitdiet.ui.food_list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.sollevel.unitdiet.data.entity.FoodItem

/**
 * Foods are the same row when their ids match; any other item (an ad) only when it is the same
 * object.
 */
class FoodItemDiffCallback<T> : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        if (oldItem is FoodItem && newItem is FoodItem) return oldItem.id == newItem.id
        // Non-foods match only by identity, so a new ad object is always a new row, even when
        // equal to the old one.
        return oldItem === newItem
    }

    /**
     * Depends on T's equals; a type without one compares by identity.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
