/*
 * Runs one of three screen actions, picked by the constructor's integer kind, against a target
 * that is cast to the screen type that kind expects. Kind 0 makes a PlanFragment observe tabs on
 * the IO dispatcher. Kind 1 makes a PlanReportActivity either open the ongoing plan's detail or go
 * back to the plan tab. Any other kind marks a PlaningFragment's plan complete. The event argument
 * is ignored, and a target of the wrong type throws ClassCastException.
 */
package com.draratia.business.customplan.ui

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.healthapplines.android.stepcounter.R
import com.draratia.business.customplan.PlanRepository
import com.draratia.db.entity.PlanState
import com.draratia.report.EventReport
import com.draratia.ui.activity.main.MainBaseActivity
import app.events.TabLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlanActionHandler(private val target: Any, private val kind: Int) : (Any) -> Unit {
    override fun invoke(event: Any) = when (kind) {
        0 -> {
            val fragment = target as PlanFragment
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                fragment.observeTabs()
            }
            Unit
        }
        1 -> with(target as PlanReportActivity) {
            val plan = planData
            if (plan != null) {
                // An ongoing plan opens its detail screen, launched from an IO coroutine in the
                // activity's scope.
                if (plan.planState == PlanState.ING) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        PlanDetailActivity.start(this@with, planId)
                    }
                } else {
                    // The main screen is started first, and the tab event is posted afterwards so
                    // that the main screen switches to the plan tab.
                    MainBaseActivity.startClearTop(this)
                    val tabEvent = TabLocation(MainBaseActivity.MainTab.PLAN)
                    val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
                    core.postEvent(tabEvent, TabLocation::class.java.name)
                    EventReport.report("Plan_Report_JoinNewPlan_Click")
                }
            }
            Unit
        }
        else -> {
            val fragment = target as PlaningFragment
            val entity = fragment.customPlan
            if (entity != null) {
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    // The state write runs in the background, so the toast and report fire at once
                    // and do not wait for it to finish.
                    PlanRepository.updateCustomPlanState(PlanState.COMPLETE, entity.id)
                }
                ToastUtils.showShort(fragment.resources.getString(R.string.App_plan_text57))
                EventReport.report("Plan_InProgress_MustFinish_End_Click")
            }
            Unit
        }
    }
}
