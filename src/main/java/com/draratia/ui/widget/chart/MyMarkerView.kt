/*
 * Fills a chart marker popup with the date and value of the highlighted entry and places it above
 * the touched point. The date text comes from the onGetDate callback, which is given the entry's x
 * value.
 */
package com.draratia.ui.widget.chart

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.healthapplines.android.stepcounter.R
import com.github.mikephil.charting.utils.Utils

@SuppressLint("ViewConstructor")
class MyMarkerView(activity: FragmentActivity, val onGetDate: (Float) -> String) : MarkerView(activity, R.layout.layout_chart_marker) {
    private val weightView: TextView = findViewById(R.id.tv_weight)!!
    private val dateView: TextView = findViewById(R.id.tv_date)!!

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // 判断是否是蜡烛图的 Entry
        val isCandleEntry = e is CandleEntry
        // Candle entries update the date line and show the entry's value formatted without decimals.
        if (isCandleEntry) {
            dateView.text = onGetDate(e.x)
            weightView.text = Utils.formatNumber(e.y, 0, true)
        } else {
            dateView.text = onGetDate(e.x)
            // Non-candle entries show the raw Float text, so 62 appears as "62.0".
            weightView.text = e.y.toString()
        }
        super.refreshContent(e, highlight)
    }

    // 自定义 MarkerView 的布局位置
    override fun getOffset(): MPPointF {
        // Shifting left by half the width and up by the full height centers the marker over the
        // point with its bottom edge on it; for example, width 200 and height 80 give (-100, -80).
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }
}
