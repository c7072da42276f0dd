/*
 * Supplies the food list screen with items sorted by name or by units, and builds a display list
 * with banner ads placed among them. foodLiveData is a mediator that forwards one repository
 * source at a time, and toggleOrderAndSync swaps which one. When the screen receives a list, it
 * calls setListAndPopulateAds, which refills data and the empty flag. Ad views are cached by
 * position and destroyed in onCleared.
 */
package com.sollevel.unitdiet.viewmodels.food_list

import android.content.Context
import android.util.SparseArray
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.sollevel.unitdiet.R
import com.sollevel.unitdiet.data.Repository
import com.sollevel.unitdiet.data.entity.FoodItem
import com.sollevel.unitdiet.utilities.AdUtils

class FoodsViewModel (private val repository: Repository): ViewModel() {

    private val foodLiveData = MediatorLiveData<List<FoodItem>>()

    fun getFoodLiveData(): MediatorLiveData<List<FoodItem>> {
        return foodLiveData
    }

    val foodList: LiveData<List<FoodItem>> = repository.getFoodListByName()

    val foodListByUnits: LiveData<List<FoodItem>> = repository.getFoodList()

    private val mIsEmpty = ObservableBoolean(false)

    var defaultOrder = true

    /**
     * Holds both FoodItem and AdView entries, so readers of data must check each element's type.
     */
    private val mData = ArrayList<Any>()

    /**
     * Keyed by position in mData, so a refresh reuses the AdView already built for that slot.
     */
    private val mAds = SparseArray<AdView>()

    init {
        foodLiveData.addSource(foodList) { foodLiveData.setValue(it) }
    }

    fun deleteFood(id: Int) {
        repository.deleteFood(id)
    }

    fun toggleOrderAndSync() {
        defaultOrder = !defaultOrder
        if (defaultOrder) {
            // The old source is removed first, so emissions in the other order no longer overwrite
            // the value.
            foodLiveData.removeSource(foodListByUnits)
            foodLiveData.addSource(foodList) { foodLiveData.setValue(it) }
        } else {
            foodLiveData.removeSource(foodList)
            foodLiveData.addSource(foodListByUnits) { foodLiveData.setValue(it) }
        }
    }

    val empty: ObservableBoolean
        get() = mIsEmpty

    fun setEmpty(empty: Boolean) {
        this.mIsEmpty.set(empty)
    }

    val data: List<Any>
        get() = mData

    fun setListAndPopulateAds(context: Context?, items: List<FoodItem>?) {
        if (items != null) {
            setEmpty(items.isEmpty())
            this.mData.clear()
            // the first ad goes at index 2 (or last, for short lists), then one after every 15 items
            var firstAdIndex = 2
            // Kotlin integer division truncates toward zero. With FOODS_PER_AD at 15, 20 items
            // give 20 + 18/15 + 1 = 22 slots, with ads at 2 and 18. One item gives 2 slots, with
            // the ad last. An empty list gives 1 slot holding only an ad.
            val size = items.size + (items.size - 2) / AdUtils.FOODS_PER_AD + 1
            if (size <= 2) {
                firstAdIndex = size - 1
            }
            var count = 0
            var itemIndex = 0
            for (index in 0 until size) {
                // count holds the items added since the last ad and resets after each ad.
                if (index == firstAdIndex || count == AdUtils.FOODS_PER_AD) {
                    var adView: AdView? = mAds.get(index)
                    if (adView == null) {
                        // Uses the application context, so a cached view does not keep an activity
                        // alive.
                        adView = AdView(context?.applicationContext)
                        adView.adSize = AdSize.LARGE_BANNER
                        adView.adUnitId = context?.getString(R.string.ad_unit_foods_banner)
                        mAds.put(index, adView)
                    }
                    this.mData.add(index, adView)
                    count = 0
                } else {
                    val item = items[itemIndex]
                    this.mData.add(item)
                    count++
                    itemIndex++
                }
            }
        }
    }

    /**
     * The cached ad views end with the view model.
     */
    override fun onCleared() {
        for (i in 0 until mAds.size()) mAds.valueAt(i).destroy()
    }
}
