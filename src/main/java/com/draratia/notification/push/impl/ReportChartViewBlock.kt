/*
 * Builds a line chart view for a notification from chart entries and x-axis labels that the caller
 * has already prepared. It inflates the chart off-screen, forces it to a fixed size, styles the
 * axes, and binds one filled bezier data set drawn in the given color. It then suspends for 300 ms
 * and returns the view, so it must be called from a coroutine. The returned view is never attached
 * to a window, so the caller has to draw it.
 */
package com.draratia.notification.push.impl

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.frame.work.base.Ktx
import com.frame.work.ext.util.LogUtil
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.healthapplines.android.stepcounter.R
import com.draratia.ui.activity.fitness.view.ReportLineChartMarkerView
import com.draratia.ui.view.ChartValueFormatter
import com.draratia.ui.view.PwbReportLineChartView
import app.ui.utils.DensityUtils
import kotlinx.coroutines.delay
import app.strings.ResourceHelper

suspend fun reportChartView(
    entries: kotlin.collections.ArrayList<com.github.mikephil.charting.data.Entry>,
    xLabelMap: kotlin.collections.HashMap<kotlin.Int, kotlin.String>,
    color:kotlin.Int
): PwbReportLineChartView {
    // The layout is inflated with no parent. The non-null assertion throws if the layout has no
    // view_day_linechart.
    val chart:PwbReportLineChartView = LayoutInflater.from(Ktx.appContext).inflate(R.layout.layout_notify_report_chart, null, false).findViewById<PwbReportLineChartView>(R.id.view_day_linechart)!!
    val height: Int= DensityUtils.dp2px(160.0f)
    // The width is the screen width minus 60 dp. For example, a 1080 px screen at density 3 gives
    // 1080 - 180 = 900 px.
    val i:Int = DensityUtils.getScreenWidth() - DensityUtils.dp2px(60.0f)
    // Measuring and laying out by hand is needed because an inflated view that is never attached
    // keeps a zero size, and nothing would draw into a bitmap.
    chart.measure(View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    // A view that has never been laid out has x and y of 0, so the bounds come out as 0,0 to
    // width,height.
    chart.layout(0, 0, chart.x.toInt() + i, chart.y.toInt() + height)
    LogUtil.log(Log.ERROR, "entries:${entries} xLabelMap:${xLabelMap}", "ReportImpl", false)
    chart.binding.lineChart.getDescription().setEnabled(false)
    chart.binding.lineChart.getXAxis().setEnabled(true)
    chart.binding.lineChart.getXAxis().setDrawGridLines(false)
    chart.binding.lineChart.getXAxis().setDrawAxisLine(false)
    // X labels are looked up in xLabelMap. In reportExecuteBlock that map is keyed by the entry
    // index, so an index missing from the map gets no label from the caller's data.
    chart.binding.lineChart.getXAxis().setValueFormatter(ChartValueFormatter(xLabelMap,0))
    chart.binding.lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM)
    chart.binding.lineChart.getXAxis().setAxisLineColor(chart.getResources().getColor(R.color.notify_t5))
    chart.binding.lineChart.getXAxis().setTextColor(chart.getResources().getColor(R.color.notify_t3))
    chart.binding.lineChart.getAxisLeft().setDrawGridLines(true)
    chart.binding.lineChart.getAxisRight().setDrawGridLines(true)
    chart.binding.lineChart.getAxisLeft().setDrawAxisLine(false)
    chart.binding.lineChart.getAxisRight().setDrawAxisLine(false)
    // Passing true forces exactly five evenly spaced labels. Together with the minimum of 0, they
    // run from 0 up to the axis maximum.
    chart.binding.lineChart.getAxisLeft().setLabelCount(5, true)
    chart.binding.lineChart.getAxisRight().setLabelCount(5, true)
    // Pinning the minimum to 0 keeps the baseline at zero even when every value is large.
    chart.binding.lineChart.getAxisLeft().setAxisMinimum(0.0f)
    chart.binding.lineChart.getAxisRight().setAxisMinimum(0.0f)
    chart.binding.lineChart.getAxisLeft().setGridLineWidth(1.0f)
    chart.binding.lineChart.getAxisLeft().setGridColor(chart.getResources().getColor(R.color.notify_t5))
    // The grid is dashed, with 10 px lines, 5 px gaps and no phase offset.
    chart.binding.lineChart.getAxisLeft().enableGridDashedLine(10.0f, 5.0f, 0.0f)
    chart.binding.lineChart.getAxisRight().setGridLineWidth(1.0f)
    chart.binding.lineChart.getAxisRight().setGridColor(chart.getResources().getColor(R.color.notify_t5))
    chart.binding.lineChart.getAxisRight().enableGridDashedLine(10.0f, 5.0f, 0.0f)
    chart.binding.lineChart.getAxisLeft().setTextColor(chart.getResources().getColor(R.color.notify_t3))
    chart.binding.lineChart.getAxisRight().setTextColor(chart.getResources().getColor(R.color.notify_t3))
    // The right axis is styled but then disabled, so only the left axis is drawn. The data set
    // below is bound to that left axis.
    chart.binding.lineChart.getAxisRight().setEnabled(false)
    // The marker needs the chart reference so it can position itself inside the chart bounds.
    val mv:ReportLineChartMarkerView = ReportLineChartMarkerView(chart.getContext())
    mv.setChartView(chart.binding.lineChart)
    chart.binding.lineChart.setMarker(mv)
    // The "Company" label never appears, because the legend is disabled further down.
    val set1:LineDataSet = LineDataSet(entries, "Company")
    set1.setHighLightColor(color)
    set1.setAxisDependency(YAxis.AxisDependency.LEFT)
    set1.setDrawCircles(false)
    set1.setColor(color)
    set1.setCircleColor(color)
    set1.setLineWidth(1f)
    // Horizontal bezier mode smooths the line between points, and the gradient drawable fills the
    // area under it.
    set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
    set1.setDrawValues(false)
    set1.setDrawFilled(true)
    set1.setFillDrawable(ResourceHelper.getDrawable(R.drawable.shape_bg_gradient_kmdur_mp))
    val dataSets:kotlin.collections.ArrayList<ILineDataSet> = arrayListOf<ILineDataSet>()
    dataSets.add(set1)
    val data:LineData = LineData(dataSets)
    chart.binding.lineChart.setData(data)
    chart.binding.lineChart.getLegend().setEnabled(false)
    // Invalidate marks the chart for redraw with the new data. On this detached view, drawing
    // happens only when the caller draws it.
    chart.binding.lineChart.invalidate()
    // The delay suspends the coroutine without blocking the thread.
    delay(300)
    return chart
}
