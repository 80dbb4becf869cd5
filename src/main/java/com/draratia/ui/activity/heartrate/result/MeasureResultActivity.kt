package com.draratia.ui.activity.heartrate.result

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.dialog.callback.ClickActionLambda
import app.handlers.MeasureResultClickHandler
import app.storage.DateUtils
import app.ui.setDebouncedClickListener
import com.blankj.utilcode.util.GsonUtils
import com.draratia.ad.AdControl
import com.draratia.business.pressure.ui.PressureResultActivity
import com.draratia.databinding.ActivityMeasureResultBinding
import com.draratia.db.entity.BloodPressureEntity
import com.draratia.db.entity.HeartRateEntity
import com.draratia.model.PushFunBean
import com.draratia.report.EventReport
import com.project.baseres.dialog.LoadingDialog

/**
 * The result of one measurement (heart rate or blood pressure; the subclass knows which): its
 * time, the zone bar and explanation, the share of readings per level over the last month (the
 * index, unlocked by an ad), the chart and the latest records. The reading arrives as
 * JSON under "key_data".
 */
abstract class MeasureResultActivity : AppCompatActivity() {

    companion object {
        const val KEY_DATA = "key_data"

        @JvmStatic
        fun start(context: Context, entity: HeartRateEntity) {
            context.startActivity(Intent(context, HeartRateResultActivity::class.java).putExtra(KEY_DATA, GsonUtils.toJson(entity)))
        }

        @JvmStatic
        fun start(context: Context, entity: BloodPressureEntity) {
            context.startActivity(Intent(context, PressureResultActivity::class.java).putExtra(KEY_DATA, GsonUtils.toJson(entity)))
        }
    }

    lateinit var binding: ActivityMeasureResultBinding
    private var loadingDialog: LoadingDialog? = null

    fun binding(): ActivityMeasureResultBinding = binding

    /** The page name, sent with the show event. */
    open fun getPageName(): String = "Measure_Result"
    open fun getReportName(): String = getPageName()

    /** Ad places: closing the page, the index, the explanation and the chart. */
    open fun getBackEvent(): String = getPageName() + "_Back"
    open fun getIndexAdPlacement(): String = getPageName() + "_Index"
    open fun getSupplementAdPlacement(): String = getPageName() + "_Supplement"
    open fun getTrendAdPlacement(): String = getPageName() + "_Trend"
    fun getAdPlacement(): String = getTrendAdPlacement()

    /** When the reading was taken. */
    open fun getRecordTime(): Long = System.currentTimeMillis()

    /** Reads the extras; subclasses take their reading from them. */
    open fun parseData(savedInstanceState: Bundle?): Bundle? = intent.extras

    /** The index is still locked (no ad watched for it, no VIP). */
    open fun shouldShowAd(): Boolean = false

    /** The chart is unlocked. */
    open fun shouldHideAd(): Boolean = true

    /** Stores the index lock (enabled = still locked) and loads the statistics it shows. */
    open fun setWatchAdEnabled(enabled: Boolean) {}

    /** The chart was unlocked by an ad. */
    open fun openWatchSetting() {}

    /** One more explanation text was unlocked. */
    open fun saveUnlockState() {}
    open fun refreshViewModel() {}
    open fun setupViews(savedInstanceState: Bundle?) {}
    open fun onAddClick() {}
    open fun showPushTimeDialog() {}
    open fun openHistory() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMeasureResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        parseData(savedInstanceState)
        binding.tvTime.text = DateUtils.formatMillisAsDate(getRecordTime(), "yyyy-MM-dd HH:mm")
        binding.tvRecordHistory.setDebouncedClickListener(View.OnClickListener { openHistory() })
        binding.tvExplain2.setDebouncedClickListener(MeasureResultClickHandler(this, 1))
        binding.viewIndex.clLock.setDebouncedClickListener(ClickActionLambda(8, this, binding))
        binding.viewBarchart.clLock.setDebouncedClickListener(MeasureResultClickHandler(this, 0))
        binding.viewBarchart.groupMask.visibility = if (shouldHideAd()) View.GONE else View.VISIBLE
        setupViews(savedInstanceState)
        refreshContent()
        AdControl.showBannerDefault(binding.bannerAd, getPageName() + "_Bottom", null)
        EventReport.reportEventName(getReportName() + "_Show")
    }

    /** Shows the index as it stands: masked while locked, the statistics once unlocked. */
    fun refreshContent() {
        val locked = shouldShowAd()
        binding.viewIndex.groupMask.visibility = if (locked) View.VISIBLE else View.GONE
        setWatchAdEnabled(locked)
    }

    /** The index ad was watched: the index unlocks. */
    fun onAdFinished() {
        setWatchAdEnabled(false)
        refreshContent()
    }

    /** The explanation was opened in full. */
    fun refreshExpandState() {
        binding.tvExplain2.maxLines = 100
    }

    fun onActionClick() = onAddClick()

    /** Scrolled: the native ad at the bottom is loaded when it comes into view. */
    fun onScrolled() {
        if (binding.viewAd.root.tag == null && binding.viewAd.root.getLocalVisibleRect(android.graphics.Rect())) {
            binding.viewAd.root.tag = true
            AdControl.loadAd(getPageName() + "_Native")
        }
    }

    /** The share of readings per level (of all in the last month) and their counts. */
    fun bindPushFun(bean: PushFunBean) {
        with(binding.viewIndex.contentBinding) {
            tvAllCount.text = "${bean.allCount}"
            tvCount1.text = "${bean.highCount}"
            tvCount2.text = "${bean.normalCount}"
            tvCount3.text = "${bean.lowCount}"
            tvProportion1.text = String.format("%.0f%%", bean.highPro())
            tvProportion2.text = String.format("%.0f%%", bean.normalPro())
            tvProportion3.text = String.format("%.0f%%", bean.lowPro())
        }
    }

    fun showLoading(show: Boolean) {
        if (show) {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog("").also { it.show(supportFragmentManager, "loading") }
            }
        } else {
            loadingDialog?.dismissSafely()
            loadingDialog = null
        }
    }
}
