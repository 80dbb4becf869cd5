/*
 * Pace chart marker that shows the highlighted y value as minutes and seconds, for example 5'30".
 * It is positioned centred above the point.
 */
package com.draratia.ui.activity.fitness.view

import android.annotation.SuppressLint
import android.widget.TextView

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.healthapplines.android.stepcounter.R
import com.draratia.ui.activity.fitness.FitnessTimeKmDurActivity

import com.github.mikephil.charting.utils.Utils

/**
 * 配速MarkerView
 */
@SuppressLint("ViewConstructor")
class FitnessTimeKmDurMarkerView(activity: FitnessTimeKmDurActivity) :
    MarkerView(activity, R.layout.fitness_marker_view) {

    private val contentText = findViewById<TextView>(R.id.tvContent)!!

    override fun refreshContent(entry: Entry, highlight: Highlight) {
        // Candle entries show a formatted zero.
        if (entry is CandleEntry) {
            contentText.text = Utils.formatNumber(0f, 0, true)
        } else {
            try {
                // The whole part is minutes and the fraction times 60 gives seconds, truncated:
                // 5.5 becomes 5'30" and 5.26 becomes 5'15".
                val v = entry.y.toDouble()
                //配速数据，转换为时间格式
                val tv = v.toInt()
                val tm = (v - tv) * 60
                contentText.text = String.format("%d'%02d\"", tv, tm.toInt())
            } catch (ex: Exception) {
                // If formatting throws, the plain number is shown with no decimals.
                contentText.text = Utils.formatNumber(entry.y, 0, true)
            }
        }

        super.refreshContent(entry, highlight)
    }

    override fun getOffset(): MPPointF {
        // Centres the marker horizontally above the highlighted point.
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }
}
