/*
 * Shows one BMI calculation result: the companion's start() serializes a WeightEntity into the
 * intent, and the page reads it back lazily as weightEntity. initView() runs in a fixed order: it
 * reports and stamps preferences, closes the page if the record cannot be read, and then fills the
 * level list, the subclass weight views and the healthy-weight chart. The native ad at the top
 * loads only when its placeholder is on screen, and the placeholder's view tag marks it as already
 * loaded. onResume() re-hides the custom-fitness views and re-checks the exact-alarm permission
 * that decides whether the reminder row shows. Subclasses supply bindWeightData() and may override
 * bindBmiLevels().
 */
package com.draratia.ui.activity.bmi

import com.draratia.ui.activity.track.MotionTrackActivity
import app.clicklistener.ClickDispatcher
import app.bmi.BmiResultViewHandler
import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import ui.animation.listeners.XAxisFormatter
import app.ui.setDebouncedClickListener
import time.TimeUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.firebase.messaging.PermissionRequestBuilder
import com.healthapplines.android.stepcounter.R
import com.draratia.ad.AdControl
import com.draratia.databinding.ActivityBmiCalculateResultBinding
import com.draratia.db.entity.WeightEntity
import com.draratia.network.UserCenter
import com.draratia.report.EventReport
import com.draratia.ui.base.ToolbarActivity
import com.draratia.ui.view.TextMoreValue
import com.draratia.ui.viewmodel.HealthyModel
import com.draratia.ui.widget.chart.MyMarkerView
import com.draratia.ui.widget.fitness.CustomFitnessEntranceView
import com.draratia.util.PermissionReportHelper
import app.storage.DateUtils
import poly.ad.core.NativeType
import app.prefs.AppPrefs

/**
 * BMI 计算结果页面基类
 */
abstract class BaseBMICalculateResultActivity<vm : HealthyModel> : ToolbarActivity<vm>(),
    OnChartValueSelectedListener {

    companion object {
        /**
         * Always launches the concrete BMICalculateResultActivity, whatever the caller's type, and
         * passes the record as Gson JSON under "key_data", the same key weightEntity reads.
         */
        fun start(activity: AppCompatActivity, weight: WeightEntity) {
            val intent = Intent(activity, BMICalculateResultActivity::class.java)
            intent.putExtra("key_data", GsonUtils.getGson().toJson(weight))
            activity.startActivity(intent)
        }
    }

    lateinit var mViewBind: ActivityBmiCalculateResultBinding

    /**
     * Parsed on first access from the "key_data" extra written by start(); initView() checks it
     * for null and finishes the page before any view uses it.
     */
    val weightEntity by lazy {
        GsonUtils.fromJson(
            intent.getStringExtra("key_data"),
            WeightEntity::class.java
        )
    }

    override fun createContentView(): View {
        return mViewBind.root
    }

    override fun createRootView(): View {
        // The binding must exist before super.createRootView(), which may call createContentView()
        // and read mViewBind.
        mViewBind = ActivityBmiCalculateResultBinding.inflate(layoutInflater)
        return super.createRootView()
    }

    override fun getToolbarColorRes(): Int {
        return R.color.c1_1_start
    }

    override val leftIconRes: Int?
        get() = R.drawable.icon_close

    override fun initData() {
        viewModel.loadWeightData()
    }

    override fun createObserver() {
        // The first value of the observed pair chooses between the "modify weight" title and the
        // "add weight" title, and it replaces the result title set in initView().
        viewModel.weightData.observe(this@BaseBMICalculateResultActivity) {
            setTitleText(if (it.first) getString(R.string.App_Modify_Weight) else getString(R.string.App_Add_Weight))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventReport.reportEventName("BMI_CalculateResulte_Show")
        setTitleText(getString(R.string.App_BMI_Calculate_Result))
        setToolbarElevation(0f)
        mToolbarBinding.bgLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.c1_1_start))
        // These preference writes come before the null check below, so a page that closes at once
        // still counts as used.
        AppPrefs.markCalculated()

        // The share card (BMI level with the date and weight) is drawn and shared.
        setRightMenuIcon(R.drawable.svg_share2, ClickDispatcher(this, 13))
        AppPrefs.bmiLastUseTime = TimeUtils.now()
        if (weightEntity == null) {
            finish()
            return
        }
        // The two hints are separated by a blank line, and a trailing ">" is appended as the
        // visible "more" marker.
        val tips = "${getString(R.string.App_BMI_Hint01)}\n\n${getString(R.string.App_BMI_Hint02)}>"
        val moreValue = TextMoreValue(
            0,
            tips,
            nextPageAction = {
            }
        )

        mViewBind.tvTips.bindText(moreValue)
        // The level is computed from this record, and the adapter uses it to colour that row's
        // value text.
        val level = HealthyModel.getBmiLevel(weightEntity, viewModel)
        val levelAdapter = LevelAdapter(level)
        mViewBind.recyclerLevel.setAdapter(levelAdapter)
        levelAdapter.setList(viewModel.bmiLevels)

        // 隐藏 healthy weight 的“更多”入口
        val healthyWeight = mViewBind.healthyWeight
        healthyWeight.tvWeightMore.visibility = View.GONE

        bindWeightData(weightEntity, viewModel)
        bindBmiLevels()

        // 健康体重图表设置
        healthyWeight.chart.description.isEnabled = false
        healthyWeight.chart.setTouchEnabled(false)
        healthyWeight.chart.axisRight.isEnabled = false
        healthyWeight.chart.axisRight.spaceBottom = 30f
        healthyWeight.chart.axisLeft.enableGridDashedLine(10f, 10f, 0f)
        val labelColor = resources.getColor(R.color.t2)
        healthyWeight.chart.axisLeft.textColor = labelColor
        healthyWeight.chart.axisLeft.axisLineColor = resources.getColor(R.color.transparent)
        healthyWeight.chart.axisLeft.spaceTop = 35f
        healthyWeight.chart.xAxis.enableGridDashedLine(10f, 10f, 0f)
        healthyWeight.chart.xAxis.textColor = labelColor
        healthyWeight.chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        healthyWeight.chart.xAxis.setDrawGridLines(false)
        healthyWeight.chart.xAxis.setDrawAxisLine(false)
        // Entry x values are epoch milliseconds, the same values the marker formats as "MM-dd"
        // below.
        healthyWeight.chart.xAxis.valueFormatter = XAxisFormatter(1)
        healthyWeight.chart.legend.form = Legend.LegendForm.NONE

        // 设置 MarkerView
        // The chart's x values are the records' times, shown as their date.
        val marker = MyMarkerView(this@BaseBMICalculateResultActivity) {
            DateUtils.formatMillisAsDate(it.toLong(), "MM-dd")
        }
        marker.setChartView(healthyWeight.chart)
        healthyWeight.chart.marker = marker

        // The year label starts at the current year; onValueSelected() updates it when the user
        // picks a point from another year.
        val year = DateUtils.getYear(System.currentTimeMillis())
        healthyWeight.tvYear.setText(year.toString())

        healthyWeight.chart.setOnChartValueSelectedListener(this)
        // Setting the minimum and maximum to the same value fixes the visible window at exactly
        // one day of x range, 1000*60*60*24 = 86,400,000 ms.
        healthyWeight.chart.setVisibleXRangeMinimum(1000 * 60 * 60 * 24f)
        healthyWeight.chart.setVisibleXRangeMaximum(1000 * 60 * 60 * 24f)

        // 隐藏 motionGuide
        mViewBind.motionGuide.root.visibility = View.GONE

        mViewBind.motionGuide.root.setDebouncedClickListener {
            MotionTrackActivity.start(this@BaseBMICalculateResultActivity, MotionTrackActivity.MotionFunType.Walk)
        }

        mViewBind.tvAdd.setDebouncedClickListener {
            finish()
        }

        mViewBind.tvReminder.setDebouncedClickListener {
            // The reminder needs the exact-alarm permission: its dialog refreshes the row after.
            BmiResultViewHandler(this@BaseBMICalculateResultActivity, 4).invoke(it)
            EventReport.reportEventName("BMI-RemindeMe")
        }

        // Custom Fitness 入口（当前版本不显示）
        val entranceView = mViewBind.viewCustom
        entranceView.setSource(CustomFitnessEntranceView.Source.BMI)
        entranceView.visibility = View.GONE

        // Custom Fitness 进度条（当前版本不显示）
        val progressView = mViewBind.viewCustomProgress
        progressView.visibility = View.GONE

        mViewBind.tvBf.setDebouncedClickListener {
            BMICalculateActivity.start(this@BaseBMICalculateResultActivity, 1)
        }

        // Posting the call delays the first ad check until after layout, when
        // getLocalVisibleRect() can report a real on-screen area; each later scroll repeats the
        // check.
        val runnable = Runnable { loadTopAd() }
        mViewBind.scrollView.post(runnable)
        mViewBind.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            loadTopAd()
        }
    }

    /**
     * 绑定体重数据（子类实现）
     */
    abstract fun bindWeightData(weight: WeightEntity, model: vm)

    /**
     * 页面滚动时回调（子类可覆盖）
     */
    open fun onResultScrolled() {}

    /** Draws the user's place on the BMI level bar (subclasses that show the bar). */
    open fun bindBmiLevels() {}

    /** The weight records of the healthy-weight chart, by date. */
    var viewCache = LinkedHashMap<String, WeightEntity>()

    /** The page's views under the name its handlers use. */
    val binding: ActivityBmiCalculateResultBinding
        get() = mViewBind

    /** Redraws the healthy-weight chart after its data changed. */
    fun refreshHealthyChart() {
        mViewBind.healthyWeight.chart.invalidate()
    }

    /** Runs [action] after the place's interstitial (or at once when none shows). */
    fun runWithEvent(place: String, action: () -> Any?) {
        showAdForPlace(place) { action() }
    }

    // 广告位滚动到可见区域时才加载，已加载过则不再重复加载
    fun loadTopAd() {
        // VIP users get no placeholder at all, and the loaded flag is left untouched.
        if (UserCenter.isVipActive()) {
            mViewBind.adPlaceholder.root.visibility = View.GONE
            return
        }
        mViewBind.adPlaceholder.root.visibility = View.VISIBLE
        // getLocalVisibleRect() returns false when no part of the placeholder is on screen.
        val isVisible = mViewBind.adPlaceholder.root.getLocalVisibleRect(Rect())
        if (!isVisible) {
            // Clearing the flag while the placeholder is off screen means the ad is requested
            // again the next time it scrolls into view.
            mViewBind.adPlaceholder.root.tag = null
            return
        }
        // When the tag is true, a request was already made while the placeholder stayed visible,
        // so scroll events do not repeat it.
        if (mViewBind.adPlaceholder.root.tag == true) {
            return
        }
        mViewBind.adPlaceholder.root.tag = true

        AdControl.showNative(
            mViewBind.adPlaceholder.rlAd,
            NativeType.NativeBig1,
            "BMI_Result_Top",
            {
            },
            {
                // The second callback clears the flag, so the next visible scroll asks for the ad
                // again.
                mViewBind.adPlaceholder.root.tag = null
            }
        )
    }

    /**
     * 更新提醒显示
     * 用于展示设置 BMI 测量提醒的入口
     */
    fun updateReminderVisibility() {
        // SCHEDULE_EXACT_ALARM exists only from Android 12 (API 31), so the check and the reports
        // run only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12+，需要检查闹钟权限
            val hasAlarmPermission = PermissionRequestBuilder.isGranted(
                this@BaseBMICalculateResultActivity,
                Manifest.permission.SCHEDULE_EXACT_ALARM
            )
            PermissionReportHelper.permissionChangeReport("Clock", hasAlarmPermission)
            PermissionReportHelper.alarmPermissionChangeOpen(hasAlarmPermission)

            // 权限被拒绝时展示设置入口
            mViewBind.tvReminder.visibility =
                if (!hasAlarmPermission) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // 如果显示的是设置入口，统计展示事件
            if (mViewBind.tvReminder.visibility == View.VISIBLE) {
                EventReport.reportEventName("BMI-RemindeMe_Show")
            }
        } else {
            // Android 12 以下没有精确闹钟权限限制，不展示入口
            mViewBind.tvReminder.visibility = View.GONE
        }
    }

    override fun onNothingSelected() {}

    /**
     * A tapped point from the current year hides the label. A point from an earlier year shows
     * that year, and the text is always set to the entry's year either way.
     */
    override fun onValueSelected(e: Entry, h: Highlight) {
        // 选中的数据不在今年时显示年份
        mViewBind.healthyWeight?.tvYear?.visibility =
            if (DateUtils.getYear(System.currentTimeMillis()) != DateUtils.getYear(e.x.toLong()))
                View.VISIBLE
            else
                View.GONE

        mViewBind.healthyWeight?.tvYear?.text =
            DateUtils.getYear(e.x.toLong()).toString()
    }

    override fun onBackPressed() {
        // Back goes through the "BMI_Result_Back" placement before finish(), and
        // super.onBackPressed() is not called.
        showAdForPlace("BMI_Result_Back") {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // The custom-fitness views are hidden again on every resume, as they are in initView().
        mViewBind.viewCustom.visibility = View.GONE
        mViewBind.viewCustomProgress.visibility = View.GONE
        mViewBind.viewCustomProgress.setData(true)

        // 每次回到页面都刷新提醒状态
        updateReminderVisibility()
    }

    /**
     * BMI 等级适配器
     */
    class LevelAdapter(val currentLevel: HealthyModel.BMILevel) :
        BaseQuickAdapter<HealthyModel.BMILevel, BaseViewHolder>(R.layout.item_bmi_level) {

        /**
         * The swatch takes the level's colour string, and Color.parseColor() throws on a string it
         * cannot parse.
         */
        override fun convert(holder: BaseViewHolder, item: HealthyModel.BMILevel) {
            holder.setBackgroundColor(
                R.id.iv_level_color,
                Color.parseColor(item.color)
            )
            holder.setText(R.id.tv_level, item.nameRes)

            // Only the row equal to the user's level gets its value text coloured with the level's
            // colour.
            if (currentLevel == item) {
                holder.setTextColor(
                    R.id.tv_level_value,
                    Color.parseColor(item.color)
                )
            }
            // The two end levels are open-ended, so they show a single bound. For example, a
            // middle level with min 18.5 and max 24 would read "18.5-24".
            if (item == HealthyModel.BMILevel.Low3) {
                holder.setText(R.id.tv_level_value, "<=${item.max}")
            } else if (item == HealthyModel.BMILevel.OverWeight3) {
                holder.setText(R.id.tv_level_value, ">=${item.min}")
            } else {
                holder.setText(R.id.tv_level_value, "${item.min}-${item.max}")
            }
        }
    }
}
