package com.sollevel.unitdiet.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollevel.unitdiet.data.entity.FoodItem

/**
 * Shows foods as removable chips (FoodChipAdapter); a chip's close icon goes to the delete callback.
 */
class ChipCloud(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    private var chips: List<FoodItem>? = null

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // This adapter has no delete callback until setOnDeleteChipCallback runs.
        adapter = FoodChipAdapter(null, true)
    }

    fun setChips(chips: List<FoodItem>?) {
        this.chips = chips
        // a copy, since the list passed in changes in place
        (adapter as FoodChipAdapter).submitList(chips?.toList())
    }

    fun setOnDeleteChipCallback(callback: FoodChipCallback?) {
        // The new adapter starts empty, so the last chips are submitted again.
        adapter = FoodChipAdapter(callback, true)
        setChips(chips)
    }
}
