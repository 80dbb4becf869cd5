/*
 * Holds the sport report banner item and finds its target-percent TextView once, when the holder
 * is created. The !! makes a layout without tv_target_percent throw at that point.
 */
package com.draratia.ui.adapter.banner

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.healthapplines.android.stepcounter.R

class SportReportScienceHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField
    val targetPercentView: TextView = view.findViewById<TextView>(R.id.tv_target_percent)!!
}
