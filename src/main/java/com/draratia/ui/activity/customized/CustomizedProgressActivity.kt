/*
 * Shows customized training progress: a weight line chart that shows one day at a time, a progress
 * view and a single fitness view. initData asks the view model for the weight list, and the
 * weightList LiveData feeds the chart through CustomizedProgressCallback. Plan, weight, delete and
 * recustomize events all trigger that same reload. Step and training-record changes redraw
 * progressView, fitness snapshots redraw singleView, and onResume refreshes both. createRootView
 * inflates the binding, which createContentView needs before it can return the root.
 */
package com.draratia.ui.activity.customized

import app.events.CommonUtils
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.AppContext
import ui.animation.listeners.XAxisFormatter
import app.clicklistener.ClickDispatcher
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import customized.ui.CustomizedProgressCallback
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivityCustomizedProgressBinding
import com.draratia.report.EventReport
import com.draratia.ui.base.ToolbarActivity
import com.draratia.ui.viewmodel.CustomizedProgressViewModel
import com.draratia.ui.widget.chart.MyMarkerView
import com.draratia.ui.widget.fitness.CustomFitnessSingleView
import app.storage.DateUtils
import app.events.FitnessGoSnapshot
import app.events.PlanChangedEvent
import com.draratia.ui.activity.DevelopmentActivity
import app.events.StepChangedEvent
import events.WeightUpdatedEvent
import kotlinx.coroutines.Dispatchers
import app.ui.setDebouncedClickListener as addDebouncedClickListener

class CustomizedProgressActivity : ToolbarActivity<CustomizedProgressViewModel>(), OnChartValueSelectedListener {

    lateinit var binding: ActivityCustomizedProgressBinding
    companion object {
        /**
         * The From string becomes an event parameter in initView, which accepts its absence.
         */
        fun open(context: Context, from: String) {
            val intent = Intent(context, CustomizedProgressActivity::class.java)
            intent.putExtra("From", from)
            context.startActivity(intent)
        }
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun getToolbarColorRes(): Int {
        return R.color.c1_1_start
    }

    /**
     * Entry x values are epoch milliseconds, so the year label follows the highlighted point. A
     * null entry sets null text and empties the label.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        binding.chartBinding.tvYear.text = e?.let { DateUtils.getYear(it.x.toLong()).toString() }
    }

    /**
     * The year label keeps its last value when the selection clears.
     */
    override fun onNothingSelected() {
    }

    /**
     * The exit event is logged after the base back handling runs.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        EventReport.logEvent("Customized_TrainingProgress_Back_Click")
    }

    /**
     * Both progress widgets reload on every resume, so changes made on other screens show when the
     * user returns.
     */
    override fun onResume() {
        super.onResume()
        binding.progressView.setData(false)
        binding.singleView.setData(lifecycleScope, CustomFitnessSingleView.Source.CUSTOM)
    }

    override fun createRootView(): View {
        binding = ActivityCustomizedProgressBinding.inflate(layoutInflater)
        return super.createRootView()
    }

    /**
     * This is the first load of the weight list; the result arrives through the weightList
     * observer set up in createObserver.
     */
    override fun initData() {
        viewModel.loadWeightList(0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val editText: String = AppContext.instance().getString(R.string.App_MakePlan38)
        val textColor: Int = ContextCompat.getColor(this, R.color.t1)
        // The right toolbar text shows the edit label, and ClickDispatcher handles its taps.
        val listener: View.OnClickListener = ClickDispatcher(this, 14)
        mToolbarBinding.tvRightMenu.setTextColor(textColor)
        mToolbarBinding.tvRightMenu.setVisibility(View.VISIBLE)
        mToolbarBinding.tvRightMenu.setText(editText)
        mToolbarBinding.tvRightMenu.setOnClickListener(listener)
        setProgress(0)
        val from = intent.getStringExtra("From")
        // The show event is logged only when the caller supplied a From value.
        if (from != null) {
            EventReport.logEventWithParams("Customized_TrainingProgress_Show", Pair("From", from))
        }
        binding.ivEdit.let {
            CommonUtils.tintImage(it, ContextCompat.getColor(it.context, R.color.t4))
        }
        with(binding.chartBinding.quxianView) {
            description.isEnabled = false
            // Touch input is disabled, so the user cannot pan or zoom the chart.
            setTouchEnabled(false)
            val axisRight = this.axisRight
            axisRight.isEnabled = false
            axisRight.spaceBottom = 30f
            val axisLeft = getAxisLeft()
            axisLeft.enableGridDashedLine(10f, 10f, 0f)
            axisLeft.textColor = resources.getColor(R.color.t2)
            axisLeft.axisLineColor = resources.getColor(R.color.transparent)
            axisLeft.spaceTop = 35f
            val xAxis = getXAxis()
            xAxis.enableGridDashedLine(10f, 10f, 0f)
            xAxis.textColor = resources.getColor(R.color.t2)
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawGridLines(false)
            xAxis.setDrawAxisLine(false)
            xAxis.valueFormatter = XAxisFormatter(2)
            val legend = getLegend()
            legend.form = Legend.LegendForm.NONE
            // The marker's formatter also updates the year label through onValueSelected. It then
            // returns month-day text for that x value.
            val marker = MyMarkerView(this@CustomizedProgressActivity) { x ->
                onValueSelected(Entry(x, 0f), null)
                DateUtils.formatMillisAsDate(x.toLong(), "MM-dd")
            }
            marker.setChartView(this)
            setMarker(marker)
            // Before anything is selected, the year label shows the current year.
            binding.chartBinding.tvYear.text = DateUtils.getYear(System.currentTimeMillis()).toString()
        }
        binding.chartBinding.quxianView.setOnChartValueSelectedListener(this)

        // Show one day of data at a time
        binding.chartBinding.quxianView.setVisibleXRangeMinimum(24 * 3600 * 1000f)
        // With equal minimum and maximum, the window is fixed at 24 * 3600 * 1000 = 86,400,000 ms,
        // because x values are milliseconds.
        binding.chartBinding.quxianView.setVisibleXRangeMaximum(24 * 3600 * 1000f)

        // Recalculate reopens the training setup and passes this screen's tag as the source
        // string.
        binding.chartBinding.llyRecalculate.addDebouncedClickListener {
            CustomizedTrainingActivity.open(this, "Customized_TrainingProgress")
        }

        binding.llyFoodCalEdit.addDebouncedClickListener {
            DevelopmentActivity.open(this)
        }
    }

    /**
     * Every bus observer runs on Dispatchers.Main.immediate from the CREATED state. Several events
     * lead to the same viewModel.loadWeightList(0) reload.
     */
    override fun createObserver() {
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).observeEvent(
            this,
            PlanChangedEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) {
            viewModel.loadWeightList(0)
        }
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).observeEvent(
            this,
            StepChangedEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) {
            // Step changes only refresh the progress view; the chart is not reloaded.
            binding.progressView.setData(false)
        }
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).observeEvent(
            this,
            WeightUpdatedEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) {
            viewModel.loadWeightList(0)
        }
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).observeEvent(
            this,
            FitnessGoSnapshot::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) {
            binding.singleView.setData(lifecycleScope, CustomFitnessSingleView.Source.CUSTOM)
        }

        // CustomizedProgressCallback fills the chart from the new list, and invalidate then forces
        // a redraw so the new data shows.
        viewModel.weightList.observe(this) {
            CustomizedProgressCallback(this, 6).invoke(it)
            binding.chartBinding.quxianView.invalidate()
        }

        viewModel.trainRecords.observe(this) {
            binding.progressView.setData(false)
        }

        // After a deletion the list is reloaded so the chart matches the stored records.
        viewModel.deleteFinished.observe(this) {
            viewModel.loadWeightList(0)
        }

        // Only a true flag reloads; false is ignored.
        viewModel.recustomizeFlag.observe(this) {
            if (it) {
                viewModel.loadWeightList(0)
            }
        }
    }
}
