/*
 * Shows the result of one heart rate measurement, restored from a JSON extra, and supplies the
 * base result screen with heart-rate page names, ad placements and preference flags. parseData
 * must run before setupViews, which maps the entity's bmpStatus to a Status, checks the bpm
 * against that status's thresholds, draws a zone progress bar and binds the analysis text.
 * saveUnlockState later rebinds that same StatusResult in full and stores the next unlock
 * position. Resident statistics for the push card load on the IO dispatcher and bind on the main
 * thread, after ad state changes and after each record list load.
 */
package com.draratia.ui.activity.heartrate.result

import app.handlers.HeartRateLazyFactory
import com.draratia.ui.adapter.HeartRateRecordAdapter
import android.os.Bundle
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.draratia.ui.view.renderAnimation
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.db.entity.HeartRateEntity
import com.draratia.model.Type
import com.draratia.repository.HeartRateRepository
import com.draratia.report.EventReport
import com.draratia.ui.activity.heartrate.HeartRateActivity
import com.draratia.ui.activity.heartrate.HeartRateHistoryActivity
import com.draratia.ui.dialog.MeasurePushTimeDialog
import com.draratia.ui.viewmodel.HeartRateRecordDetailsModel
import com.draratia.ui.viewmodel.HeartRateRecordModel
import com.tencent.mmkv.MMKV
import app.storage.DateUtils
import app.storage.MmkvHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.prefs.AppPrefs
import time.TimeUtils

class HeartRateResultActivity : MeasureChildResultActivity() {

    /**
     * Null until parseData decodes it; setupViews finishes the activity if it is still null.
     */
    private var heartRateEntity: HeartRateEntity? = null
    /**
     * Set only in setupViews, and saveUnlockState returns early while it is null.
     */
    private var statusResult: HeartRateRepository.StatusResult? = null
    private val detailsModel = HeartRateRecordDetailsModel()
    private var currentStatus: HeartRateRepository.Status = HeartRateRepository.Status.SITTING

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Uses the measurement's own timestamp, or the current time when no entity was decoded.
     */
    override fun getRecordTime(): Long {
        return if (heartRateEntity != null) {
            heartRateEntity!!.addTimeStamp
        } else {
            System.currentTimeMillis()
        }
    }

    override fun getPageName(): String {
        return "HeartRate_Result"
    }

    override fun getSupplementAdPlacement(): String {
        return "HR_Result2"
    }

    override fun getIndexAdPlacement(): String {
        return "Result_Index_HR"
    }

    override fun getBackEvent(): String {
        return "HR_Result_Back"
    }

    override fun getTrendAdPlacement(): String {
        return "Trend_Result_HR"
    }

    override fun parseData(bundle: Bundle?): Bundle? {
        val extras = super.parseData(bundle)
        // A null key_data string makes Gson return null, which leaves heartRateEntity null.
        val entityJson = extras?.getString("key_data")
        this.heartRateEntity =
            GsonUtils.getGson().fromJson(entityJson, HeartRateEntity::class.java)
        return extras
    }

    override fun shouldShowAd(): Boolean {
        return !AppPrefs.indexIsWatchAdHeart
    }

    override fun shouldHideAd(): Boolean {
        return AppPrefs.chartIsWatchAdHeart
    }

    override fun setWatchAdEnabled(isWatchAd: Boolean) {
        // The stored flag is the inverse of the argument, mirroring how shouldShowAd
        // negates it on read.
        val isWatchAd1 = !isWatchAd
        AppPrefs.indexIsWatchAdHeart = isWatchAd1
        try {
            // Falls back to the default MMKV instance when the holder has none. Write errors are
            // printed and ignored, and AppPrefs has already been updated by then.
            val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode("key_index_is_watch_ad_heart", isWatchAd1)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Statistics are fetched on the IO dispatcher and then handed to bindPushFun back on the
        // main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val statistics = HeartRateRepository.getResidentStatistics(isWatchAd)
            withContext(Dispatchers.Main) {
                bindPushFun(statistics)
            }
        }
    }

    /**
     * Rebinds the current result with the full text, then stores the position after the last
     * unlocked one under a key for each status code. For example, code 2 at position 0 writes 1 to
     * key_last_heart_science_unlock_position_2.
     */
    override fun saveUnlockState() {
        val statusResult = this@HeartRateResultActivity.statusResult ?: return
        val lastUnlockPosition = HeartRateRecordDetailsModel.getLastUnlockPosition(statusResult)
        bindResult(statusResult, true)
        val nowMillis = TimeUtils.nowMillis()
        val key = "key_last_heart_science_unlock_position_${statusResult.code}"
        try {
            val mmkv = MMKV.defaultMMKV()
            mmkv.encode(key, lastUnlockPosition + 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showPushTimeDialog() {
        // Passes false and an empty callback, unlike the automatic dialog in setupViews, which
        // passes true.
        val dialogFragment = MeasurePushTimeDialog(Type.HeartRate, false) { }
        dialogFragment.showDialog(supportFragmentManager)
    }

    override fun openHistory() {
        HeartRateHistoryActivity.start(this, HeartRateHistoryActivity.OpenFrom.MeasureResult)
    }

    override fun openWatchSetting() {
        AppPrefs.markChartWatchAdHeart()
    }

    /**
     * Shows the threshold text at the last unlock position, clamped to the last entry. For
     * example, 3 entries and position 5 show entry 2. While the position is in range and full
     * display is not forced, the text is cut to 5 lines and animated. Otherwise it allows up to
     * 100 lines.
     */
    private fun bindResult(result: HeartRateRepository.StatusResult, forceShowFull: Boolean) {
        val unlockPosition = HeartRateRecordDetailsModel.getLastUnlockPosition(result)

        binding.tvExplain1.setText(R.string.FunSteps_Heart_Result_Analysis)
        val details = result.thresholds
        val displayPosition = if (unlockPosition < details.size) unlockPosition else details.size - 1
        binding.tvExplain2.setText(details[displayPosition])

        val autoToggle = unlockPosition < details.size && !forceShowFull
        if (autoToggle) {
            binding.tvExplain2.maxLines = 5
            // Waiting for the pre-draw pass means the animation starts once the view has been laid
            // out.
            OneShotPreDrawListener.add(binding.tvExplain2) { binding.tvExplain2.renderAnimation(true, this) }
        } else {
            binding.tvExplain2.maxLines = 100
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. The second argument is true only while the chart ad flag is unset.
        viewModel.loadRecords(10, !AppPrefs.chartIsWatchAdHeart, "HR_ResultList_")
    }

    override fun setupViews(bundle: Bundle?) {
        super.setupViews(bundle)
        binding

        if (heartRateEntity == null) {
            finish()
        } else {
            // bmpStatus codes 2 to 7 map to specific statuses, and any other value falls back to
            // SITTING.
            this@HeartRateResultActivity.currentStatus = when (heartRateEntity!!.bmpStatus) {
                2 -> HeartRateRepository.Status.STANDING
                3 -> HeartRateRepository.Status.LAYING
                4 -> HeartRateRepository.Status.WALK
                5 -> HeartRateRepository.Status.RUNNING
                6 -> HeartRateRepository.Status.SWIM
                7 -> HeartRateRepository.Status.JUMP
                else -> HeartRateRepository.Status.SITTING
            }

            val thresholds = HeartRateRepository.getStatusThresholds(this@HeartRateResultActivity.currentStatus)
            this@HeartRateResultActivity.statusResult = HeartRateRepository.evaluateBpm(
                this@HeartRateResultActivity.currentStatus,
                heartRateEntity!!.bmpValue,
                thresholds
            )

            // Builds equal zone boundaries, then replaces the last one with 100 so integer
            // division leaves no gap. For example, 3 zones give 33, 66, 99, which becomes 33, 66,
            // 100.
            val zoneCount = thresholds.size
            val progressList = mutableListOf<Int>()
            val singleZone = 100 / zoneCount
            thresholds.forEachIndexed { index, _ ->
                progressList.add(singleZone * (index + 1))
            }
            progressList.removeAt(progressList.lastIndex)
            progressList.add(100)

            val statusResult = this@HeartRateResultActivity.statusResult!!
            val zone = statusResult.zoneIndex
            // Puts the marker half a zone width past the previous boundary. For example, with 3
            // zones, zone 0 gives 16 and zone 1 gives 16 + 33 = 49.
            val currentProgress = if (zone == 0) {
                100 / (zoneCount * 2)
            } else {
                100 / (zoneCount * 2) + progressList[zone - 1]
            }

            // Resting statuses use zoneColors and activity statuses use extendedZoneColors. This
            // when has no else, so any new Status value needs a branch here.
            val currentColors = when (this@HeartRateResultActivity.currentStatus) {
                HeartRateRepository.Status.SITTING,
                HeartRateRepository.Status.STANDING,
                HeartRateRepository.Status.LAYING -> HeartRateRepository.zoneColors

                HeartRateRepository.Status.WALK,
                HeartRateRepository.Status.RUNNING,
                HeartRateRepository.Status.SWIM,
                HeartRateRepository.Status.JUMP -> HeartRateRepository.extendedZoneColors
            }

            binding.viewProgress.setColorListAndProgressAndTopText(
                currentColors,
                progressList,
                currentProgress,
                getString(statusResult.titleResId)
            )

            // forceShowFull is false here, so text still within the unlock range starts collapsed
            // and animated.
            bindResult(this@HeartRateResultActivity.statusResult!!, false)
        }

        // Flavors that are not single-type always qualify for the push dialog. Single-type flavors
        // qualify when no push time is set, or when one is set but not confirmed and the app was
        // first installed today.
        val isSingleType = StepApp.flavor.isSingleType()
        val shouldShowPushDialog = if (isSingleType) {
            if (HeartRateRepository.getHeartPushTime() != 0L) {
                if (HeartRateRepository.isPushUserConfirmed()) {
                    false
                } else {
                    val now = TimeUtils.nowMillis()
                    DateUtils.isSameDay(now, AppPrefs.getAppFirstInstallTime())
                }
            } else {
                true
            }
        } else {
            true
        }

        // Even when it qualifies, the dialog is skipped if getHeartShowTime falls on the same day
        // as now.
        if (shouldShowPushDialog) {
            val showTime = HeartRateRepository.getHeartShowTime()
            val now = TimeUtils.nowMillis()
            if (!DateUtils.isSameDay(showTime, now)) {
                val dialogFragment = MeasurePushTimeDialog(Type.HeartRate, true)
                dialogFragment.showDialog(this.supportFragmentManager)
            }
        }
    }

    /**
     * Created only on first access.
     */
    private val secondaryModel by lazy {
        HeartRateRecordModel()
    }

    /** The record list that ResultStateHandler fills, made by HeartRateLazyFactory on first use. */
    val recordAdapter by lazy { HeartRateLazyFactory(this, 1).invoke() as HeartRateRecordAdapter }

    /**
     * onLoaded is assigned once here, so every completed load refreshes the push statistics using
     * the shouldShowAd value at that moment.
     */
    val viewModel by lazy {
        (HeartRateLazyFactory(this, 0).invoke() as HeartRateRecordModel).apply {
            // Reloads the resident statistics off the main thread and binds them on the main thread
            onLoaded = {
                lifecycleScope.launch(Dispatchers.IO) {
                    val statistics = HeartRateRepository.getResidentStatistics(shouldShowAd())
                    withContext(Dispatchers.Main) {
                        bindPushFun(statistics)
                    }
                }
            }
        }
    }

    /**
     * Reports the click and opens a new measurement. It then finishes, so this result screen is
     * not left behind it.
     */
    override fun onAddClick() {
        EventReport.reportEventName("HR_MeasureResult_Save_Click")
        HeartRateActivity.start(this, HeartRateActivity.OpenFrom.Result)
        finish()
    }
}
