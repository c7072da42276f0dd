package com.sollevel.unitdiet.view

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.sollevel.unitdiet.R

/**
 * Shows the highlighted entry's date (its data) and value, in kg on the weight chart, in ml on the
 * water chart.
 */
class ChartMarker(context: Context?, layoutRes: Int, private val isWeight: Boolean) :
    MarkerView(context, layoutRes) {

    private val tvContent: TextView = findViewById(R.id.tvContent)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // Without an entry, the marker keeps its previous text.
        e ?: return
        // The value is truncated to a whole number, so 72.8 shows as 72.
        val value = context.getString(if (isWeight) R.string.format_weight else R.string.format_water, e.y.toInt())
        tvContent.text = "${e.data}\n$value"
        super.refreshContent(e, highlight)
    }

    /**
     * Centers the marker horizontally on the point and places it fully above it.
     */
    override fun getOffset(): MPPointF = MPPointF(-(width / 2f), -height.toFloat())
}
