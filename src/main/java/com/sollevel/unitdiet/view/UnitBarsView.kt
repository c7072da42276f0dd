package com.sollevel.unitdiet.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.sollevel.unitdiet.R
import kotlin.math.min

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
     * Hides bars from index total through 7, so a total of 8 or more hides none. Hidden bars are
     * never shown again here.
     */
    fun setTotal(total: Int) {
        for (i in total until 8) {
            getChildAt(i).visibility = View.GONE
        }
    }

    fun setCompleted(completed: Int) {
        // At most the first seven bars are selected, even when completed is 8. Earlier selections
        // are never cleared.
        for (i in 0 until min(completed, 7)) {
            getChildAt(i).isSelected = true
        }
    }
}
