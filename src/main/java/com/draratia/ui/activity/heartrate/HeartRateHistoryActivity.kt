package com.draratia.ui.activity.heartrate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import app.dispatch2.ActionRunner
import app.events.DateChangedEvent
import app.heartrate.HeartRateHistoryHandler
import app.ui.setDebouncedClickListener
import com.draratia.databinding.ActivityHeartRateHistoryBinding
import com.draratia.databinding.LayoutHeartRateStatusBinding
import com.draratia.repository.HeartRateRepository
import com.draratia.ui.adapter.HeartRateRecordAdapter
import com.draratia.ui.base.ToolbarActivity
import com.draratia.ui.viewmodel.HeartRateHistoryModel
import com.common.android.flowbus.observeEvent
import com.healthapplines.android.stepcounter.R

/**
 * Every heart rate record, newest first, with a filter by measuring status; a row opens the
 * record details, the add row a new measurement.
 */
class HeartRateHistoryActivity : ToolbarActivity<HeartRateHistoryModel>() {

    /** Where the screen was opened from; kind is the value sent with its events. */
    enum class OpenFrom(val kind: String) { MeasureResult("MeasureResult"), LIST_BOTTOM_MORE("ListMore"), Push("Push") }

    companion object {
        const val KEY_OPEN_FROM = "key_open_from"

        @JvmStatic
        fun start(context: Context, openFrom: OpenFrom) {
            val intent = Intent(context, HeartRateHistoryActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(KEY_OPEN_FROM, openFrom.name)
            context.startActivity(intent)
        }
    }

    lateinit var mViewBind: ActivityHeartRateHistoryBinding
    lateinit var statusBinding: LayoutHeartRateStatusBinding

    /** The status filter; null shows all. */
    var selectedStatus: HeartRateRepository.Status? = null

    /** The date-change handler reads the filter under this name. */
    var statusFilter: HeartRateRepository.Status?
        get() = selectedStatus
        set(value) { selectedStatus = value }

    val openFrom: OpenFrom by lazy {
        OpenFrom.entries.find { it.name == intent.getStringExtra(KEY_OPEN_FROM) } ?: OpenFrom.MeasureResult
    }

    @Suppress("UNCHECKED_CAST")
    val adapterLazy: Lazy<HeartRateRecordAdapter> = lazy { ActionRunner(this, 6).invoke() as HeartRateRecordAdapter }

    @Suppress("UNCHECKED_CAST")
    fun <T> viewModel(): T = viewModel as T

    // Inflated with the toolbar's root, before initView runs (ToolbarActivity adds it later).
    override fun createRootView(): View {
        mViewBind = ActivityHeartRateHistoryBinding.inflate(layoutInflater)
        return super.createRootView()
    }

    override fun createContentView(): View = mViewBind.root

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText(getString(R.string.HR_History_Title))
        statusBinding = LayoutHeartRateStatusBinding.inflate(layoutInflater)
        addToolbarView(statusBinding.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        statusBinding.llStatus.setDebouncedClickListener(HeartRateHistoryHandler(this, 1))
        adapterLazy.value
    }

    override fun createObserver() {
        viewModel.historyData.observe(this) { HeartRateHistoryHandler(this, 0).invoke(it) }
        observeEvent<DateChangedEvent>(onReceived = HeartRateHistoryObserver(this))
    }

    override fun initData() {
        viewModel.loadData(selectedStatus)
    }

    /** A record changed elsewhere: reload with the filter (dropped when the record no longer fits). */
    suspend fun loadHistoryForEvent(event: DateChangedEvent) = updateHistoryStatus(event)
}
