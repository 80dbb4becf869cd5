/*
 * Chart marker that shows the highlighted entry's y value, without a decimal when the value is
 * whole. It is centred above the point.
 */
package com.draratia.ui.activity.fitness.view

import android.annotation.SuppressLint
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.frame.work.ext.util.LogUtil
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.healthapplines.android.stepcounter.R

import com.github.mikephil.charting.utils.Utils

@SuppressLint("ViewConstructor")
class FitnessAltMarkerView(activity: AppCompatActivity) : MarkerView(activity, R.layout.fitness_marker_view) {

    private val contentText = findViewById<TextView>(R.id.tvContent)!!

    override fun refreshContent(entry: Entry, highlight: Highlight) {
        LogUtil.d("FitnessAltMarkerView", "refreshContent")
        // Candle entries always show a formatted zero instead of their value.
        if (entry is CandleEntry) {
            contentText.text = Utils.formatNumber(0f, 0, true)
        } else {
            val v = entry.y

            val intV = v.toInt()
            // Example: 12.0 shows "12" and 12.5 shows "12.5". Values beyond Int range clamp in
            // toInt, fail this test and show as a float.
            if (intV.toFloat() == v) {
                //说明是int类型，直接展示整型
                contentText.text = "$intV"
            } else {
                contentText.text = "$v"
            }
        }

        // MarkerView.refreshContent measures and lays out the view, so the size matches the new
        // text.
        super.refreshContent(entry, highlight)
    }

    /**
     * Shifts left by half the width and up by the full height, so the marker sits centred above
     * the point.
     */
    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }
}
