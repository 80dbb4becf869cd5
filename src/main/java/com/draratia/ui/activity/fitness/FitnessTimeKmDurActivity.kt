/*
 * Draws a filled, smoothed line chart of entries handed over through the companion's static
 * timeKmDurList rather than through the intent. start stores the list and then launches the
 * activity; initView finishes if the list is null or empty. The chart has its x-axis at the bottom
 * and labels on the left axis. The right axis only draws grid lines, and a marker view shows the
 * touched point.
 */
package com.draratia.ui.activity.fitness

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ui.callback.ActionDispatcher
import app.ui.PulseAnimationHelper
import com.frame.work.base.viewmodel.BaseViewModel
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivityFitnessKmDurBinding
import com.draratia.ui.activity.fitness.view.FitnessTimeKmDurMarkerView
import com.draratia.ui.base.BaseActivity
import com.draratia.ui.view.ChartValueFormatter
import app.ui.utils.DensityUtils
import ui.animation.listeners.AxisValueFormatter
import app.storage.ViewUtils
import statusbar.StatusBarUtils

class FitnessTimeKmDurActivity : BaseActivity<BaseViewModel?>() {
    lateinit var mViewBind: ActivityFitnessKmDurBinding

    override fun createRootView(): View {
        mViewBind = ActivityFitnessKmDurBinding.inflate(layoutInflater)
        return mViewBind.getRoot()
    }

    override fun initView(savedInstanceState: Bundle?) {
        ViewUtils.setImmersiveStatusBar(this)
        StatusBarUtils.setLightStatusBar(this, true)
        // The entries come from the companion, so the activity closes when start was not called
        // with a non-empty list in this process.
        if (timeKmDurList == null || timeKmDurList!!.isEmpty()) {
            finish()
            return
        }
        PulseAnimationHelper.setDebouncedClickListener(
            mViewBind.ivClose
        ) { ActionDispatcher(this, 14).invoke(it) }
        val lineChart = mViewBind.chart
        lineChart.getDescription().isEnabled = false
        lineChart.getXAxis().setDrawGridLines(false)
        lineChart.getXAxis().position = XAxis.XAxisPosition.BOTTOM
        lineChart.getXAxis().axisLineColor = this.getResources().getColor(R.color.t5)
        lineChart.getXAxis().textColor = this.getResources().getColor(R.color.t2)
        lineChart.getXAxis().valueFormatter = AxisValueFormatter(2)

        lineChart.getAxisLeft().textColor = this.getResources().getColor(R.color.t2)
        lineChart.getAxisLeft().valueFormatter = ChartValueFormatter(this, 1)
        lineChart.getAxisLeft().setDrawAxisLine(false)
        // The right axis keeps only its grid lines, in color t5, with no axis line and no labels.
        lineChart.getAxisRight().setDrawAxisLine(false)
        lineChart.getAxisRight().setDrawLabels(false)
        lineChart.getLegend().isEnabled = false
        lineChart.getAxisRight().gridColor = this.getResources().getColor(R.color.t5)

        // Fixed viewport offsets replace MPAndroidChart's automatic offset calculation, leaving
        // one pixel on the left and top edges.
        lineChart.setViewPortOffsets(1f, 1f, 0f, 0f)
        lineChart.setExtraOffsets(0f, 0f, 0f, 0f)
        val markerView = FitnessTimeKmDurMarkerView(this)
        // The marker needs the chart reference to position itself inside the chart bounds when a
        // value is highlighted.
        markerView.setChartView(lineChart)
        lineChart.setMarker(markerView)

        // The label is never shown because the legend is disabled above.
        val set1 = LineDataSet(timeKmDurList, "Company")

        set1.axisDependency = YAxis.AxisDependency.LEFT
        set1.setDrawCircles(false)
        set1.setColor(this.getResources().getColor(R.color.c5))
        set1.setCircleColor(this.getResources().getColor(R.color.c5))
        set1.setLineWidth(1f)
        // Horizontal bezier smooths the line between points; no values or circles are drawn, and
        // the area under the line is filled with the gradient drawable.
        set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        set1.setDrawValues(false)
        set1.setDrawFilled(true)
        set1.fillDrawable = getDrawable(R.drawable.shape_bg_gradient_kmdur_mp)

        val dataSets: ArrayList<LineDataSet> = ArrayList<LineDataSet>()
        dataSets.add(set1) // add the data sets
        // create a data object with the data sets
        val data = LineData(dataSets)
        // set data
        lineChart.setData(data)
        lineChart.invalidate()
    }

    companion object {
        /**
         * Set by start and read in initView; each call to start replaces the previous list.
         */
        var timeKmDurList: ArrayList<Entry>? = null

        fun start(context: Context, timeKmDurList: ArrayList<Entry>) {
            val intent = Intent(context, FitnessTimeKmDurActivity::class.java)
            // Stored before startActivity so the list is in place when the new activity's initView
            // reads it.
            this.timeKmDurList = timeKmDurList
            context.startActivity(intent)
        }
    }
}
