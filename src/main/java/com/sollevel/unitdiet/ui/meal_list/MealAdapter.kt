/*
 * Shows meal rows and ad rows in one list and chooses the layout by item type. Meals are bound
 * through the base adapter, plus the callback and the editable flag. Ads go to bindAdRow, which
 * shares mLoadedAd. submitList resets that record, so ads at the new positions are requested
 * again.
 */
package com.sollevel.unitdiet.ui.meal_list

import android.content.Context
import android.util.SparseArray
import com.google.android.gms.ads.AdView
import com.sollevel.unitdiet.BR
import com.sollevel.unitdiet.R
import com.sollevel.unitdiet.data.entity.MealWithFoods
import com.sollevel.unitdiet.ui.base.DataBindingAdapter
import com.sollevel.unitdiet.ui.base.DataBindingViewHolder
import com.sollevel.unitdiet.ui.food_list.FoodItemDiffCallback
import com.sollevel.unitdiet.ui.food_list.bindAdRow

/**
 * Mixed list adapter: MealWithFoods rows use the meal layout, AdView items the big ad row.
 */
class MealAdapter(
    val mContext: Context,
    private val mCallback: MealItemCallback,
    private val editable: Boolean
) : DataBindingAdapter<Any?>(FoodItemDiffCallback()) {
    /**
     * Positions whose ad was already requested.
     */
    private var mLoadedAd = SparseArray<Boolean?>()
    override fun getItemViewType(position: Int): Int {
        // Anything that is not a MealWithFoods, null included, gets the ad layout.
        return if (getItem(position) is MealWithFoods) R.layout.list_item_meal else R.layout.list_item_ad_big
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<Any?>, position: Int) {
        if (getItem(position) is MealWithFoods) {
            super.onBindViewHolder(holder, position)
            holder.binding.setVariable(BR.callback, mCallback)
            holder.binding.setVariable(BR.editable, editable)
        } else if (getItem(position) is AdView) {
            // An item that is neither a meal nor an AdView is left unbound.
            bindAdRow(holder, getItem(position) as AdView, position, mLoadedAd, mContext)
        }
    }

    override fun submitList(list: List<Any?>?) {
        super.submitList(list)
        mLoadedAd.clear()
        // Rebinds every row right away, so each row sees the cleared ad record.
        notifyDataSetChanged()
    }
}
