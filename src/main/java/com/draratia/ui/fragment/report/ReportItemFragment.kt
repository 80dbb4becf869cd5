package com.draratia.ui.fragment.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.calc.StepMetrics
import app.dialog.callback.ClickActionLambda
import app.dispatch.FunctionObserver
import app.events.RefreshEvent
import app.events.TabHolder
import app.ui.setDebouncedClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.healthapplines.android.stepcounter.R
import com.draratia.ad.AdControl
import com.draratia.databinding.FragmentItemReportBinding
import com.draratia.model.ReportType
import com.draratia.network.UserCenter
import com.draratia.ui.base.BaseFragment
import com.draratia.ui.viewmodel.ReportData
import com.draratia.ui.viewmodel.ReportDayEvent
import com.draratia.ui.viewmodel.ReportMonthEvent
import com.draratia.ui.viewmodel.ReportViewModel
import com.draratia.ui.viewmodel.ReportWeekEvent
import events.ReportTabEvent
import kotlinx.coroutines.Dispatchers
import numbers.NumberUtils
import poly.ad.core.NativeType
import ui.report.callback.HidePlaceholderAction
import ui.report.callback.PlaceholderAdListener
import ui.report.callback.ReportItemCallback
import ui.report.callback.ReportItemListener
import ui.report.callback.StepBubbleAnimator
import kotlin.jvm.internal.Ref

/**
 * The step record: the day (by hour), week and month (by day) bar charts of one report type, each
 * with its total, average and arrows to the previous and next period. Long-pressing a bar shows
 * its value in a bubble beside it.
 */
class ReportItemFragment : BaseFragment<ReportViewModel>() {

    enum class ReportSource { HOME, DETAIL }

    companion object {
        private const val KEY_TYPE = "key_type"

        fun newInstance(type: ReportType) = ReportItemFragment().apply {
            arguments = Bundle().apply { putSerializable(KEY_TYPE, type) }
        }

        /** A step count as the report type shows it, with its unit (none for steps). */
        fun getMathValue(type: ReportType, step: Int): Pair<Number, String?> = when (type) {
            ReportType.KCAL -> StepMetrics.calorieBurn(step.toFloat()) to "kcal"
            ReportType.DISTANCE -> StepMetrics.stepsToKm(step.toFloat()) to "km"
            // walkCalories gives the walking time in seconds; the report shows minutes.
            ReportType.DURATION -> NumberUtils.round(StepMetrics.walkCalories(step.toFloat()) / 60f, 1) to "min"
            else -> step to null
        }
    }

    var binding: FragmentItemReportBinding? = null
    var reportType: ReportType? = null

    var dayReport: ReportDayEvent? = null
    var weekReport: ReportWeekEvent? = null
    var monthReport: ReportMonthEvent? = null
    val dayEvent get() = dayReport
    val weekEvent get() = weekReport
    val monthEvent get() = monthReport

    private val dayAdapter = BarAdapter(R.layout.item_report_day, false)
    private val weekAdapter = BarAdapter(R.layout.item_report_week, true)
    private val monthAdapter = BarAdapter(R.layout.item_report_day, false)

    /** One bar per bucket, its height the share of the chart's top value; week bars carry their day. */
    private class BarAdapter(layout: Int, private val showDate: Boolean) : BaseQuickAdapter<ReportData, BaseViewHolder>(layout) {
        var top = 1

        override fun convert(holder: BaseViewHolder, item: ReportData) {
            holder.getView<ProgressBar>(R.id.pro_step).progress = (item.step * 100 / top.coerceAtLeast(1)).coerceAtMost(100)
            if (showDate) holder.setText(R.id.tv_date, item.date)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentItemReportBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun initView(savedInstanceState: Bundle?) {
        reportType = arguments?.getSerializable(KEY_TYPE) as ReportType?
        val binding = binding ?: return
        binding.scrollView.setOnScrollChangeListener(ReportItemListener(this, 0))
        binding.dayReportBinding.recyclerDay.setup(dayAdapter, 1)
        binding.monthReportBinding.recyclerMonth.setup(monthAdapter, 2)
        binding.weekReportBinding.recyclerWeek.setup(weekAdapter, 3)
        // The left arrows go to the previous period, the right ones to the next.
        binding.dayReportBinding.ivDayLeft.setDebouncedClickListener(ClickActionLambda(19, binding.dayReportBinding, this))
        binding.monthReportBinding.ivMonthLeft.setDebouncedClickListener(ClickActionLambda(20, binding.monthReportBinding, this))
        binding.weekReportBinding.ivWeekLeft.setDebouncedClickListener(ClickActionLambda(21, binding.weekReportBinding, this))
        binding.dayReportBinding.ivDayRight.setDebouncedClickListener(ReportItemCallback(this, 0))
        binding.monthReportBinding.ivMonthRight.setDebouncedClickListener(ReportItemCallback(this, 1))
        binding.weekReportBinding.ivWeekRight.setDebouncedClickListener(ReportItemCallback(this, 3))
        if (!UserCenter.isVipActive()) {
            AdControl.showNative(binding.adTopBinding.rlAd, NativeType.Native1, "Report_Step_1",
                HidePlaceholderAction(binding, 0), PlaceholderAdListener(binding, 0))
            AdControl.showNative(binding.adBottomBinding.rlAd, NativeType.Native3, "Report_Step_2",
                HidePlaceholderAction(binding, 1), PlaceholderAdListener(binding, 1))
        } else {
            binding.adTopBinding.root.visibility = View.GONE
            binding.adBottomBinding.root.visibility = View.GONE
        }
    }

    private fun androidx.recyclerview.widget.RecyclerView.setup(barAdapter: BarAdapter, kind: Int) {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = barAdapter
        val listener = ReportItemListener(this@ReportItemFragment, kind)
        barAdapter.setOnItemLongClickListener(object : com.chad.library.adapter.base.listener.OnItemLongClickListener {
            override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
                listener.onItemLongClick(adapter, view, position)
                return true
            }
        })
    }

    override fun createObserver() {
        viewModel.dayData.observe(this, FunctionObserver(ReportItemCallback(this, 2)))
        viewModel.weekData.observe(this, FunctionObserver(ReportItemCallback(this, 4)))
        viewModel.monthData.observe(this, FunctionObserver(ReportItemCallback(this, 5)))
        val bus = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
        bus.observeEvent(this, TabHolder::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { e: TabHolder ->
            ReportItemCallback(this, 7).invoke(e)
        }
        bus.observeEvent(this, RefreshEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { e: RefreshEvent ->
            ReportItemCallback(this, 9).invoke(e)
        }
        bus.observeEvent(this, ReportTabEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { e: ReportTabEvent ->
            loadReport(e.type)
        }
    }

    override fun initData() {
        refreshData()
    }

    /** Shows the charts in the given report type. */
    fun loadReport(type: ReportType) {
        reportType = type
        showDayReport(false)
        showWeekReport(false)
        showMonthReport(false)
    }

    /** Loads the current day, week and month again. */
    fun refreshData() {
        viewModel.loadDayData(dayReport?.date)
        viewModel.loadWeekData(null)
        viewModel.loadMonthData(null)
    }

    fun resetSelection() {
        hideStepInfo()
        binding?.scrollView?.scrollTo(0, 0)
    }

    private fun valueText(step: Int): String {
        val (value, unit) = getMathValue(reportType ?: ReportType.STEP, step)
        return if (unit == null) value.toString() else "$value$unit"
    }

    private fun bind(
        list: ArrayList<*>, yData: ArrayList<*>, allStep: Int, allDay: Float, adapter: BarAdapter,
        allView: TextView, averageView: TextView, yLayout: LinearLayout
    ) {
        @Suppress("UNCHECKED_CAST")
        adapter.top = (yData.firstOrNull() as Int?) ?: 1
        @Suppress("UNCHECKED_CAST")
        adapter.setList(list as List<ReportData>)
        allView.text = valueText(allStep)
        averageView.text = valueText(if (allDay > 0f) (allStep / allDay).toInt() else 0)
        // The axis labels run from the chart's top value down.
        yData.forEachIndexed { index, value ->
            (yLayout.getChildAt(index) as? TextView)?.text = valueText(value as Int)
        }
    }

    fun showDayReport(reset: Boolean) {
        val report = dayReport ?: return
        val binding = binding?.dayReportBinding ?: return
        if (reset) hideStepInfo()
        binding.tvDayDate.text = report.date
        bind(report.list, report.yData, report.allStep, report.allDay, dayAdapter, binding.tvAllStep, binding.tvAverage, binding.llY)
        binding.ivDayLeft.isEnabled = report.previousDate != null
        binding.ivDayRight.isEnabled = report.nextDate != null
    }

    fun showWeekReport(reset: Boolean) {
        val report = weekReport ?: return
        val binding = binding?.weekReportBinding ?: return
        if (reset) hideStepInfo()
        binding.tvWeekDate.text = report.date
        bind(report.list, report.yData, report.allStep, report.allDay, weekAdapter, binding.tvAllStep, binding.tvAverage, binding.llY)
        binding.ivWeekLeft.isEnabled = report.previousDate != null
        binding.ivWeekRight.isEnabled = report.nextDate != null
    }

    fun showMonthReport(reset: Boolean) {
        val report = monthReport ?: return
        val binding = binding?.monthReportBinding ?: return
        if (reset) hideStepInfo()
        binding.tvMonthDate.text = report.date
        bind(report.list, report.yData, report.allStep, report.allDay, monthAdapter, binding.tvAllStep, binding.tvAverage, binding.llY)
        binding.ivMonthLeft.isEnabled = report.previousDate != null
        binding.ivMonthRight.isEnabled = report.nextDate != null
    }

    /** Shows a bar's value in the bubble of its chart, next to the bar. */
    fun showStepInfo(
        tvStepDate: TextView,
        data: ReportData,
        tvInfoStep: TextView,
        ivInfoStep: AppCompatImageView,
        ivStepSelect: ImageView,
        progressBar: ProgressBar,
        llStepInfo: LinearLayout,
        ivTriangleRight: AppCompatImageView,
        ivTriangleLeft: AppCompatImageView
    ) {
        hideStepInfo()
        tvStepDate.text = data.date
        tvInfoStep.text = valueText(data.step)
        ivInfoStep.visibility = View.VISIBLE
        ivStepSelect.visibility = View.VISIBLE
        val location = IntArray(2)
        progressBar.getLocationInWindow(location)
        val offset = Ref.IntRef().apply { element = llStepInfo.height }
        val translate = Ref.FloatRef().apply { element = location[0].toFloat() }
        val width = Ref.IntRef().apply { element = llStepInfo.width }
        llStepInfo.post(StepBubbleAnimator(progressBar, offset, translate, width, this, ivTriangleLeft, ivTriangleRight, llStepInfo))
    }

    fun hideStepInfo() {
        val binding = binding ?: return
        listOf(
            binding.dayReportBinding.llStepInfo to binding.dayReportBinding.ivStepSelect,
            binding.weekReportBinding.llStepInfo to binding.weekReportBinding.ivStepSelect,
            binding.monthReportBinding.llStepInfo to binding.monthReportBinding.ivStepSelect
        ).forEach { (info, select) ->
            info.alpha = 0f
            select.visibility = View.GONE
        }
    }
}
