/*
 * Shows a RecyclerView list that mixes FoodItem rows with AdView rows, using the item's layout
 * resource as its view type. Food rows are bound by the base adapter and then given the click
 * callback. Ad rows go to bindAdRow, which moves the AdView into the row and requests an ad once
 * per position, recording that in mLoadedAd. submitList clears that record and forces a full
 * rebind, so each ad position is requested again for every new list.
 */
package com.sollevel.unitdiet.ui.food_list

import android.content.Context
import android.util.SparseArray
import android.view.ViewGroup
import com.google.android.gms.ads.AdView
import com.sollevel.unitdiet.BR
import com.sollevel.unitdiet.R
import com.sollevel.unitdiet.data.entity.FoodItem
import com.sollevel.unitdiet.ui.base.DataBindingAdapter
import com.sollevel.unitdiet.ui.base.DataBindingViewHolder
import com.sollevel.unitdiet.utilities.AdUtils

class FoodAdapter(
    val mContext: Context,
    private val mCallback: FoodItemCallback
) : DataBindingAdapter<Any?>(FoodItemDiffCallback()) {
    /**
     * Keyed by adapter position. Any entry present means that position's ad was already requested.
     */
    private var mLoadedAd = SparseArray<Boolean?>()
    override fun getItemViewType(position: Int): Int {
        // Anything that is not a FoodItem, including null, gets the ad layout.
        return if (getItem(position) is FoodItem) R.layout.list_item_food_item else R.layout.list_item_ad
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<Any?>, position: Int) {
        if (getItem(position) is FoodItem) {
            super.onBindViewHolder(holder, position)
            // The click callback is bound after the base bind.
            holder.binding.setVariable(BR.callback, mCallback)
        } else if (getItem(position) is AdView) {
            // An item that is neither a FoodItem nor an AdView, such as null, is left unbound.
            bindAdRow(holder, getItem(position) as AdView, position, mLoadedAd, mContext)
        }
    }

    override fun submitList(list: List<Any?>?) {
        super.submitList(list)
        // Positions can shift in a new list, so the old request record is dropped.
        // notifyDataSetChanged then rebinds every row.
        mLoadedAd.clear()
        notifyDataSetChanged()
    }
}

/**
 * Puts the AdView into the row's ad container and requests its ad once per position
 * ([loadedAd] holds the positions already requested).
 */
fun bindAdRow(holder: DataBindingViewHolder<*>, adView: AdView, position: Int,
              loadedAd: SparseArray<Boolean?>, context: Context) {
    val rootAdContainer = holder.binding.root.findViewById<ViewGroup>(R.id.ad_container)
    if (rootAdContainer.childCount > 0) {
        rootAdContainer.removeAllViews()
    }
    // A View can have only one parent, so addView would throw if the AdView were still attached to
    // a recycled row.
    if (adView.parent != null) {
        (adView.parent as ViewGroup).removeView(adView)
    }
    rootAdContainer.addView(adView)
    // SparseArray.get returns null for an absent key, so only positions never recorded load an ad.
    if (loadedAd.get(position) == null) {
        adView.loadAd(AdUtils.getConsentAwareAdRequest(context))
        loadedAd.put(position, true)
    }
}
