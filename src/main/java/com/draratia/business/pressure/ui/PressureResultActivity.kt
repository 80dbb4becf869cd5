/*
 * Shows the result page for a single blood pressure reading, which arrives as JSON in the launch
 * bundle. The page places that reading on a colored level bar and shows the level's explanation
 * texts. It lists recent records and may offer a push time dialog. The base class drives the
 * hooks: parseData fills bloodPressureEntity before setupViews and saveUnlockState read it. The ad
 * and unlock flags in AppPrefs and MMKV decide ad visibility, and they also decide what
 * refreshViewModel asks PressureViewModel for.
 */
package com.draratia.business.pressure.ui

import com.draratia.ui.view.renderAnimation
import achieve.AdapterCallbackFunction
import app.dialog.callback.ClickActionLambda
import app.dispatch2.PressureFragmentCallback
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.draratia.StepApp
import com.draratia.business.pressure.PressureHelper
import com.draratia.business.pressure.viewmode.PressureModel
import com.draratia.business.pressure.viewmode.PressureViewModel
import com.draratia.db.entity.BloodPressureEntity
import com.draratia.model.Type
import com.draratia.network.UserCenter
import com.draratia.report.EventReport
import com.draratia.ui.activity.heartrate.result.MeasureChildResultActivity
import com.draratia.ui.dialog.MeasurePushTimeDialog
import com.tencent.mmkv.MMKV
import app.prefs.AppPrefs
import app.storage.DateUtils
import app.storage.MmkvHolder
import time.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.min

class PressureResultActivity : MeasureChildResultActivity() {

    private val pressureModel = PressureModel()
    /**
     * Stays null when the bundle has no "key_data" string, because Gson returns null for null
     * input; the progress bar and explanation steps then skip.
     */
    var bloodPressureEntity: BloodPressureEntity? = null

    private val viewModel by lazy { ViewModelProvider(this)[PressureViewModel::class.java] }
    /**
     * ViewModelProvider returns one instance per class and owner, so this is the same object as
     * viewModel.
     */
    private val trendViewModel by lazy { ViewModelProvider(this)[PressureViewModel::class.java] }

    override fun getReportName() = "BloodPressure_Result"
    override fun getPageName() = "BloodPressure_Result"
    override fun getIndexAdPlacement() = "Result_Index_BP"
    override fun getSupplementAdPlacement() = "Result_Supplement_BP"
    override fun getTrendAdPlacement() = "Trend_Result_BP"

    override fun parseData(savedInstanceState: Bundle?): Bundle? {
        val bundle = super.parseData(savedInstanceState)
        bloodPressureEntity = GsonUtils.getGson()
            .fromJson(bundle?.getString("key_data"), BloodPressureEntity::class.java)
        return bundle
    }

    override fun shouldShowAd(): Boolean {
        return !AppPrefs.indexIsWatchAdPressure && !UserCenter.isVipActive()
    }

    override fun shouldHideAd(): Boolean {
        return AppPrefs.chartIsWatchAdPressure || UserCenter.isVipActive()
    }

    override fun refreshViewModel() {
        // True only when the chart ad has not been watched and the user is not VIP.
        val isStepper = !AppPrefs.chartIsWatchAdPressure && !UserCenter.isVipActive()
        viewModel.getSimpleData(isStepper, true, false, true, 8)
    }

    override fun setWatchAdEnabled(enabled: Boolean) {
        // The flag is stored inverted, so enabling the watch-ad feature records that the index ad
        // has not been watched. It is written to AppPrefs and also to MMKV, and an MMKV failure is
        // only printed.
        AppPrefs.indexIsWatchAdPressure = !enabled
        try {
            val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode("key_index_is_watch_ad_pressure", !enabled)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        lifecycleScope.launch(Dispatchers.IO) {
            // The statistics are read on the IO dispatcher, and bindPushFun then runs on Main
            // because it touches views.
            val stats = PressureHelper.getResidentStatistics(enabled)
            withContext(Dispatchers.Main) { bindPushFun(stats) }
        }
    }

    override fun saveUnlockState() {
        // Without a parsed reading there is no level, so nothing is shown or stored.
        val entity = bloodPressureEntity ?: return
        val (level, _) = PressureHelper.classifyEntity(entity)
        val levelIndex = PressureModel.getLastUnlockPosition(level)
        PressureHelper.levelTexts[level]?.let { (desc, texts) ->
            binding.tvExplain1.setText(desc)
            // min clamps the saved position to the last text: with 3 texts and a position of 5,
            // texts[2] is shown.
            binding.tvExplain2.setText(texts[min(levelIndex, texts.size - 1)])
            binding.tvExplain2.maxLines = 100
        }
        // Stores the position after the current one per level, keyed by level.code, so the next
        // unlock starts one text further.
        val nextIndex = levelIndex + 1
        MmkvHolder.putInt(nextIndex, "key_last_science_unlock_position_${level.code}", true)
        MmkvHolder.putLong("key_last_science_unlock_time_${level.code}", System.currentTimeMillis(), true)
    }

    /** The latest records under the result: a record opens for editing, "more" the history. */
    val recentAdapter by lazy {
        PressureAdapter("BloodPressureList_").apply { setOnItemClickListener(AdapterCallbackFunction(25, this, this@PressureResultActivity)) }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        super.setupViews(savedInstanceState)
        binding.recyclerRecent.adapter = recentAdapter
        // Each emission replaces the adapter's whole list, and onResume triggers a new one on
        // every return to the page.
        viewModel.itemsData.observe(this) { recentAdapter.setList(it) }
        // The chart's bars, one per reading as on the records page.
        trendViewModel.trendData.observe(this) { points -> ClickActionLambda(2, trendViewModel, this).invoke(points.map { PressureFragmentCallback.pressureBar(it.second) }) }
        binding.viewProgress.run {
            // Each level color is paired by order with one of these thresholds, so the order of
            // levelColors matters.
            setPbColorList(ArrayList(PressureHelper.levelColors.values), arrayListOf(10, 30, 50, 70, 90, 100))
            bloodPressureEntity?.let { entity ->
                val (level, _) = PressureHelper.classifyEntity(entity)
                // Marker sits in the middle of the level's range
                setProgressAndTopText(
                    ((level.max - level.min) / 2f + level.min).toInt(),
                    PressureHelper.buildLevelTips(this@PressureResultActivity, level)
                )
                setShowProgress(true)
                val levelIndex = PressureModel.getLastUnlockPosition(level)
                PressureHelper.levelTexts[level]?.let { (desc, texts) ->
                    binding.tvExplain1.setText(desc)
                    binding.tvExplain2.setText(texts[min(levelIndex, texts.size - 1)])
                }
                // Once the saved position has passed every text, the explanation opens fully.
                // Otherwise it starts at 5 lines and animates after layout, when
                // OneShotPreDrawListener runs once before the first draw.
                if (levelIndex >= PressureHelper.levelTexts[level]?.second?.size ?: 0) {
                    binding.tvExplain2.maxLines = 100
                } else {
                    binding.tvExplain2.maxLines = 5
                    val explainView: AppCompatTextView = binding.tvExplain2
                    OneShotPreDrawListener.add(explainView) { explainView.renderAnimation(true, this@PressureResultActivity) }
                }
            }
        }

        StepApp.flavor
        // The first matching branch wins. A push time of 0 falls through to the dialog check. A
        // confirmed push, or any day other than the install day, only reports the show event and
        // returns. Example: on the install day, with an unconfirmed push time that is not 0, the
        // dialog check still runs.
        when {
            PressureHelper.getPushTime() == 0L -> {}

            PressureHelper.isPushConfirmed() -> {
                EventReport.reportEventName("BP_Result_Show")
                return
            }

            !DateUtils.isSameDay(TimeUtils.currentTime(), AppPrefs.getAppFirstInstallTime()) -> {
                EventReport.reportEventName("BP_Result_Show")
                return
            }
        }

        // Offer the push time dialog unless it was already shown today
        if (!DateUtils.isSameDay(PressureHelper.getLastShowTime(), TimeUtils.currentTime())) {
            MeasurePushTimeDialog(Type.Pressure, true).showDialog(
                supportFragmentManager
            )
        }
        EventReport.reportEventName("BP_Result_Show")
    }

    override fun onAddClick() {
        EventReport.reportEventName("BP_Result_Add_Click")
        AddPressureActivity.start(this@PressureResultActivity, AddPressureActivity.SourceType.Result)
        // The result page closes so that going back from the add screen does not return to this
        // reading.
        finish()
    }

    override fun onResume() {
        super.onResume()
        refreshViewModel()
    }

    override fun showPushTimeDialog() {
        MeasurePushTimeDialog(Type.Pressure, onDismissCallback = {}).showDialog(supportFragmentManager)
    }

    override fun openHistory() {
        EventReport.reportEvent("BP_HistroryPage_Show", "From" to "UpperRightCorner")
        PressureHistoryActivity.start(this@PressureResultActivity, false)
    }

    override fun openWatchSetting() {
        AppPrefs.markChartWatchAdPressure()
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
