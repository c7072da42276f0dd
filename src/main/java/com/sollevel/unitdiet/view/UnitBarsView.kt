package com.sollevel.unitdiet.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.sollevel.unitdiet.R

/**
 * The bars come from view_unit_bars, and the methods below index up to eight children.
 */
class UnitBarsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    init {
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.view_unit_bars, this, true)
    }

    /**
     * Shows the first total bars and hides the rest, so a total of 8 or more hides none.
     */
    fun setTotal(total: Int) {
        for (i in 0 until 8) {
            getChildAt(i).visibility = if (i < total) View.VISIBLE else View.GONE
        }
    }

    fun setCompleted(completed: Int) {
        // The first completed bars are selected and the rest cleared, so all eight can be selected.
        for (i in 0 until 8) {
            getChildAt(i).isSelected = i < completed
        }
    }
}
