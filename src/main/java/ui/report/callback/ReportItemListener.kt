/*
 * Listens to the report's scroll view and to long clicks on chart items. Any scroll change hides
 * the step info bubble. A long click takes the ReportData at the clicked position from the day,
 * month or week report, chosen by kind, and logs its date and step count. It then passes that data
 * to showStepInfo with that report's bubble views and the clicked item's ProgressBar.
 */
package ui.report.callback

import android.util.Log
import android.view.View
import android.widget.ProgressBar

import androidx.core.widget.NestedScrollView

import app.adapter.OnItemLongClickListener

import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.work.ext.util.LogUtil
import com.healthapplines.android.stepcounter.R
import com.draratia.ui.fragment.report.ReportItemFragment
import com.draratia.ui.viewmodel.ReportData

class ReportItemListener(
    private val fragment: ReportItemFragment, private val kind:Int
) : NestedScrollView.OnScrollChangeListener, OnItemLongClickListener {
    override fun onScrollChange(
        v: NestedScrollView, scrollX:Int, scrollY:Int, oldScrollX:Int, oldScrollY:Int
    ) {
        // Every scroll change hides the bubble, whatever the kind or scroll direction.
        fragment.hideStepInfo()
    }

    override fun onItemLongClick(adapter:BaseQuickAdapter<*, *>, view:View, position:Int) {
        // kind: 1 = day report, 2 = month report, anything else = week report
        when (kind) {
            1 -> {
                // The day report must be loaded and position must be inside its list, otherwise
                // the !! or the index lookup throws. The element is cast to ReportData.
                val data = fragment.dayReport!!.list[position] as ReportData
                // Logged at ASSERT level. The message prefix means floating window.
                LogUtil.log(Log.ASSERT, "浮动窗口 date:${data.date} step:${data.step}", null, false)
                // With no fragment binding, or no day section binding, the long click does
                // nothing.
                val reportDayBinding = fragment.binding?.dayReportBinding ?: return
                // If the clicked item view has no pro_step ProgressBar, the elvis return leaves
                // the whole method before showStepInfo runs.
                fragment.showStepInfo(
                    tvStepDate = reportDayBinding.tvStepDate,
                    data = data,
                    tvInfoStep = reportDayBinding.tvInfoStep,
                    ivInfoStep = reportDayBinding.ivInfoStep,
                    ivStepSelect = reportDayBinding.ivStepSelect,
                    progressBar = view.findViewById<ProgressBar>(R.id.pro_step) ?: return,
                    llStepInfo = reportDayBinding.llStepInfo,
                    ivTriangleRight = reportDayBinding.ivTriangleRight,
                    ivTriangleLeft = reportDayBinding.ivTriangleLeft
                )
            }
            2 -> {
                // The month branch mirrors the day branch, using the month list and the month
                // section views.
                val data = fragment.monthReport!!.list[position] as ReportData
                LogUtil.log(Log.ASSERT, "浮动窗口 date:${data.date} step:${data.step}", null, false)
                val monthReportBinding = fragment.binding?.monthReportBinding ?: return
                fragment.showStepInfo(
                    tvStepDate = monthReportBinding.tvStepDate,
                    data = data,
                    tvInfoStep = monthReportBinding.tvInfoStep,
                    ivInfoStep = monthReportBinding.ivInfoStep,
                    ivStepSelect = monthReportBinding.ivStepSelect,
                    progressBar = view.findViewById<ProgressBar>(R.id.pro_step) ?: return,
                    llStepInfo = monthReportBinding.llStepInfo,
                    ivTriangleRight = monthReportBinding.ivTriangleRight,
                    ivTriangleLeft = monthReportBinding.ivTriangleLeft
                )
            }
            else -> {
                // Every kind other than 1 and 2 reads the week report list, which must be loaded
                // and contain the position.
                val data = fragment.weekReport!!.list[position] as ReportData
                LogUtil.log(Log.ASSERT, "浮动窗口 date:${data.date} step:${data.step}", null, false)
                val weekBinding = fragment.binding?.weekReportBinding ?: return
                fragment.showStepInfo(
                    tvStepDate = weekBinding.tvStepDate,
                    data = data,
                    tvInfoStep = weekBinding.tvInfoStep,
                    ivInfoStep = weekBinding.ivInfoStep,
                    ivStepSelect = weekBinding.ivStepSelect,
                    progressBar = view.findViewById<ProgressBar>(R.id.pro_step) ?: return,
                    llStepInfo = weekBinding.llStepInfo,
                    ivTriangleRight = weekBinding.ivTriangleRight,
                    ivTriangleLeft = weekBinding.ivTriangleLeft
                )
            }
        }
    }
}
