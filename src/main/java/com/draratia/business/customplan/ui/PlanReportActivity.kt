/*
 * Shows the report for a custom plan and offers share, continue and join-new-plan actions.
 * initView reads the plan id from the intent and wires the buttons. initData reads planId, loads
 * the report on the IO dispatcher and fills the card on the main thread. The result is kept in
 * planData, which the share and attend handlers read later. The attend handler joins loadJob
 * before it reads planData, so it never acts on a load that is still running.
 */
package com.draratia.business.customplan.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import app.ui.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.facebook.appevents.UnitConversion
import com.healthapplines.android.stepcounter.R
import com.draratia.business.customplan.PlanRepository
import com.draratia.business.customplan.model.PlanReportData
import com.draratia.business.customplan.viewmodel.PlanModel
import com.draratia.databinding.ActivityPlanReportBinding
import com.draratia.db.entity.PlanState
import com.draratia.report.EventReport
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.base.BaseActivity
import app.events.TabLocation
import app.format.StringHelpers
import imageoptions.GlideOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.prefs.AppPrefs
import app.storage.ViewUtils
import numbers.NumberUtils
import statusbar.StatusBarUtils

/**
 * 计划完成页面
 */
class PlanReportActivity : BaseActivity<PlanModel>() {

    companion object {
        /**
         * Extra key used both by start to write the plan id and by initView to read it back.
         */
        var KEY_PLAN_ID = "KEY_PLAN_ID"

        fun start(context: Context, customPlanId: Long) {
            context.startActivity(Intent(context, PlanReportActivity::class.java).apply {
                putExtra(KEY_PLAN_ID, customPlanId)
            })
        }
    }

    override fun createObserver() {
    }

    /**
     * mViewBind is lateinit, so every view access in this class depends on this inflation having
     * already run.
     */
    override fun createRootView(): View {
        mViewBind = ActivityPlanReportBinding.inflate(layoutInflater)

        return mViewBind.root
    }

    private lateinit var mViewBind: ActivityPlanReportBinding
    /**
     * A value of 0 or less means no valid plan was passed; initView calls finish() in that case.
     */
    var planId: Long = 0
    /**
     * Stays null until the load finishes, or for good if the repository returns null; share then
     * does nothing, and attend treats null as not in progress.
     */
    var planData: PlanReportData? = null
    /**
     * Kept so the attend click can wait for the load to finish.
     */
    private var loadJob: Job? = null

    override fun initData() {
        loadJob = lifecycleScope.launch(Dispatchers.IO) {
            planData = PlanRepository.getPlanReportData(planId)
            // When no report comes back, the views keep their layout defaults.
            planData?.also { data ->
                withContext(Dispatchers.Main) {
                    val glideRequest = Glide.with(this@PlanReportActivity)
                        .load(data.imgUrl)
                        .apply(GlideOptions.defaultOptions())
                    glideRequest
                        .into(mViewBind.icReport.ivCover)
                    mViewBind.icReport.tvTitle.text = data.planName
                    mViewBind.icReport.tvSubTitle.text = data.content
                    mViewBind.icReport.tvCompletePer.text = getString(
                        R.string.App_plan_text68,
                        data.startDate,
                        data.endDate
                    )

                    mViewBind.icReport.tv1.visibility = View.VISIBLE
                    mViewBind.icReport.tvValue1.visibility = View.VISIBLE
                    mViewBind.icReport.tv1.text =
                        resources.getString(R.string.App_plan_text62)
                    mViewBind.icReport.tvValue1.text = data.completeSize.toString()

                    mViewBind.icReport.tv2.visibility = View.VISIBLE
                    mViewBind.icReport.tvValue2.visibility = View.VISIBLE
                    mViewBind.icReport.tv2.text =
                        resources.getString(R.string.App_plan_text63)
                    // The duration is treated as milliseconds: if totalDur is an integer
                    // 5,430,000, hour is 1 and minute is 30, since 5,430 seconds is 90 minutes and
                    // 90 % 60 = 30.
                    val hour = data.totalDur / 1000 / 60 / 60
                    val minute = data.totalDur / 1000 / 60 % 60
                    mViewBind.icReport.tvValue2.text =
                        resources.getString(R.string.App_plan_text67, hour.toString(), minute.toString())

                    mViewBind.icReport.tv3.visibility = View.VISIBLE
                    mViewBind.icReport.tvValue3.visibility = View.VISIBLE
                    mViewBind.icReport.tv3.text =
                        resources.getString(R.string.App_plan_text65)
                    // The distance is passed through UnitConversion.convertDistance and joined
                    // with the label from AppPrefs.getMotionLabelC().
                    mViewBind.icReport.tvValue3.text = StringHelpers.concatFloat(
                        UnitConversion.convertDistance(0, data.distance, AppPrefs.company, 2),
                        AppPrefs.getMotionLabelC()
                    )

                    mViewBind.icReport.tv4.visibility = View.VISIBLE
                    mViewBind.icReport.tvValue4.visibility = View.VISIBLE
                    mViewBind.icReport.tv4.text =
                        resources.getString(R.string.App_plan_text64)
                    // The calories are formatted to 2 decimals, with a fixed "Kcal" suffix.
                    mViewBind.icReport.tvValue4.text =
                        NumberUtils.formatDecimal(data.totalKcal, 2) + "Kcal"

                    // Continue shows only while the plan is in progress and sessions remain; with
                    // totalSize 10 and completeSize 10 it is hidden.
                    mViewBind.tvContinue.visibility =
                        if (data.planState == PlanState.ING && data.totalSize > data.completeSize) View.VISIBLE else View.GONE
                    // The label matches the branch the attend click takes: open the plan detail
                    // when in progress, otherwise start a new plan.
                    if (data.planState == PlanState.ING) {
                        mViewBind.tvAttend.text = resources.getString(R.string.App_plan_text55)
                    } else {
                        mViewBind.tvAttend.text = resources.getString(R.string.App_plan_text26)
                    }
                }
            }
        }

    }

    /**
     * The state update runs on the caller's dispatcher, which is Default when called from the
     * attend click. Navigation, the event post and the report then switch to Main. The TabLocation
     * event uses its class name as the key.
     */
    private suspend fun joinNewPlan() {
        // 将原计划变为已完成状态
        PlanRepository.updateCustomPlanState(PlanState.COMPLETE, planId)
        withContext(Dispatchers.Main) {
            MainBaseActivity.startClearTop(this@PlanReportActivity)
            val eventBus = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
            eventBus.postEvent(TabLocation(MainBaseActivity.MainTab.PLAN), TabLocation::class.java.name)
            EventReport.reportEventName("Plan_Report_JoinNewPlan_Click")
        }
    }

    override fun initView(savedBundle: Bundle?) {
        // Dark status-bar icons are used only when the app is not in dark mode.
        StatusBarUtils.setStatusBarLightMode(window, if (isDarkMode()) false else true)
        ViewUtils.setImmersiveStatusBar(this)
        ViewUtils.applyStatusBarMargin(mViewBind.ivBack, 0)

        EventReport.reportEventName("Plan_Report_Show")
        planId = intent.getLongExtra(KEY_PLAN_ID, 0)
        if (planId <= 0) {
            finish()
        }

        // The report card's logo, name, feature text and code image are hidden on this screen.
        mViewBind.icReport.ivLogo.visibility = View.GONE
        mViewBind.icReport.tvName.visibility = View.GONE
        mViewBind.icReport.tvFeature.visibility = View.GONE
        mViewBind.icReport.ivCode.visibility = View.GONE

        // Back opens the main screen explicitly before this activity closes.
        mViewBind.ivBack.setDebouncedClickListener {
            MainBaseActivity.start(this)
            finish()
        }
        mViewBind.ivShare.setDebouncedClickListener {
            // 分享: the report is drawn as a picture and handed to the share sheet.
            planData?.let { PlanRepository.bindPlanReportImage(this, layoutInflater, it) }
        }
        mViewBind.tvContinue.setDebouncedClickListener {
            // 继续挑战
            PlanDetailActivity.start(this, planId)
        }
        mViewBind.llAttend.setDebouncedClickListener {
            // The click reads planData, which is filled in asynchronously, so it waits for the
            // load first.
            lifecycleScope.launch(Dispatchers.Default) {
                // If loadJob is null, nothing is waited on and the check runs right away.
                loadJob?.join()
                // Any state other than ING, including a null planData, leads to joinNewPlan.
                if (planData?.planState == PlanState.ING) {
                    PlanDetailActivity.start(this@PlanReportActivity, planId)
                } else {
                    joinNewPlan()
                }
            }
        }

        // Flag set to 1 after the first report, so the scroll event is sent at most once per
        // initView.
        var scrollEventSent = 0
        mViewBind.viewScroll.setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY > oldScrollY && scrollEventSent == 0) {
                lifecycleScope.launch(Dispatchers.Default) {
                    EventReport.reportEventName("Plan_Report_Scroll_Action")
                }
                scrollEventSent = 1
            }
        }
    }

}
