/*
 * Trend chart marker for the report page that shows the highlighted y value as Kotlin prints a
 * Float, so 7 appears as "7.0". It sits 20 dp lower than the other markers.
 */
package com.draratia.ui.activity.fitness.view

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView

import app.ui.utils.DensityUtils

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.healthapplines.android.stepcounter.R

import com.github.mikephil.charting.utils.Utils

/**
 * 报告页趋势图MarkerView
 */
@SuppressLint("ViewConstructor")
class ReportLineChartMarkerView(context: Context) : MarkerView(context, R.layout.report_linechart_marker_view) {

    private val contentText = findViewById<TextView>(R.id.tvContent)!!

    override fun refreshContent(entry: Entry, highlight: Highlight) {
        // Candle entries show a formatted zero.
        if (entry is CandleEntry) {
            contentText.text = Utils.formatNumber(0f, 0, true)
        } else {
            try {
                contentText.text = "${entry.y}"
            } catch (ex: Exception) {
            }
        }

        super.refreshContent(entry, highlight)
    }

    override fun getOffset(): MPPointF {
        // Like the other markers it is centred above the point, but it is moved 20 dp down.
        return MPPointF(-(width / 2).toFloat(), -height.toFloat() + DensityUtils.dpToPx(this, 20))
    }
}
