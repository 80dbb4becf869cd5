package com.draratia.ui.activity.water

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.events.TimeChangedEvent
import app.prefs.AppPrefs
import app.ui.callback.WaterActivityCallback
import app.ui.callback.WaterActivityHandler
import app.ui.callback.WaterActivityTask
import app.ui.setDebouncedClickListener
import com.common.android.flowbus.observeEvent
import com.draratia.ad.AdControl
import com.draratia.databinding.ActivityWaterBinding
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseActivity
import com.draratia.ui.viewmodel.WaterViewModel
import common.WaterSetChangedEvent
import com.frame.work.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import poly.ad.core.NativeType

/**
 * The water page: today's total against the target, the drink button (one cup of the user's
 * capacity), the week's insight and today's records; a finished day opens the drank screen.
 */
open class BaseWaterActivity<VM : BaseViewModel> : BaseActivity<VM>() {

    companion object {
        /** Where the page was opened from. */
        enum class Source { Home, Recommend, Push, WaterComplete }

        /** Kept in the companion, so each start() sets it for the page it opens. */
        @JvmStatic
        var source: Source = Source.Home

        @JvmStatic
        fun start(activity: AppCompatActivity, source: Source) {
            Companion.source = source
            activity.startActivity(Intent(activity, WaterActivity::class.java))
        }

        /** A cup was drunk: the drank screen opens over the page. */
        @JvmStatic
        fun finishWaterResult(activity: Activity) {
            source = Source.Home
            WaterFinishActivity.start(activity)
        }
    }

    private lateinit var binding: ActivityWaterBinding

    /** Today's total when the notification guide was last considered. */
    var lastNoticeValue = 0

    fun binding(): ActivityWaterBinding = binding

    @Suppress("UNCHECKED_CAST")
    fun <T> viewModel(): T = viewModel as T

    override fun createRootView(): View {
        binding = ActivityWaterBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventReport.reportEventWithPairs("Water_Show", Pair("From", source.name))
        binding.ivToolbarBack.setDebouncedClickListener(WaterActivityHandler(this, 4))
        binding.ivSet.setDebouncedClickListener(WaterActivityHandler(this, 5))
        binding.ivNotification.setDebouncedClickListener(WaterActivityHandler(this, 6))
        binding.llWaterRecord.setDebouncedClickListener(WaterActivityHandler(this, 7))
        binding.tvDrinking.setDebouncedClickListener(WaterActivityHandler(this, 8))
        WaterActivityTask(this, 2).invoke()
        AdControl.showNative(binding.viewAd.rlAd, NativeType.Native1, "Water_Native", { WaterActivityTask(this, 0) }, WaterActivityCallback(this, 1))
    }

    override fun createObserver() {
        val model = viewModel<WaterViewModel>()
        model.insightData.observe(this) { WaterActivityHandler(this, 2).invoke(it) }
        model.todayRecordData.observe(this) { records ->
            val total = records?.sumOf { it.value } ?: 0
            val target = AppPrefs.userWaterCups * AppPrefs.userWaterCapacity
            binding.tvTotalWater.text = "${total}ML"
            binding.tvResidue.text = "${(target - total).coerceAtLeast(0)}"
        }
        observeEvent<TimeChangedEvent>(onReceived = WaterActivityHandler(this, 1))
        // The settings page posts this when it stops: the target (cups × capacity) is shown anew.
        observeEvent<WaterSetChangedEvent> { initData() }
    }

    override fun initData() {
        val model = viewModel<WaterViewModel>()
        model.loadInsight()
        model.loadTodayRecord()
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch { ResumeNoticeDelay(this@BaseWaterActivity).run() }
    }

    /** Today's total, what is left to the target, and when the last cup was drunk. */
    fun bindInsight(insight: com.draratia.ui.viewmodel.InsightData) {
        val target = AppPrefs.userWaterCups * AppPrefs.userWaterCapacity
        binding.tvTotalWater.text = "${insight.todayValue}ML"
        binding.tvResidue.text = "${(target - insight.todayValue).coerceAtLeast(0)}"
        binding.tvNextTime.text = if (insight.lastDrinkTime > 0) app.storage.DateUtils.formatMillisAsDate(insight.lastDrinkTime, "HH:mm") else "--"
    }

    /** The hour changed (a new day at 0): the page shows the current date again. */
    fun onTimeChanged(hour: Int) {
        binding.tvDateRecord.text = app.storage.DateUtils.formatMillisAsDate(System.currentTimeMillis(), "MM-dd")
    }

    override fun onBackPressed() {
        AdControl.showInterstitial(this, WaterActivityCallback(this, 0), "Water_Back", true)
    }
}
