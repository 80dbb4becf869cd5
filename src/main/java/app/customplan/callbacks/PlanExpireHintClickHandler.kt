/*
 * Handles clicks from the plan-expiry hint dialog, acting by the kind given at construction. Kind
 * 0 reports a close event and dismisses. Any kind other than 0 or 1 reports a join event, posts a
 * tab-switch event on the application-wide event bus, then dismisses.
 */
package app.customplan.callbacks

import android.view.View
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.draratia.business.customplan.ui.PlanExpireHintDialog
import com.draratia.report.EventReport
import com.draratia.ui.activity.main.MainBaseActivity
import app.events.TabLocation

class PlanExpireHintClickHandler(
    @JvmField val dialog: PlanExpireHintDialog,
    // 0: close button, 1: no action, otherwise: join a new plan
    @JvmField val kind: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                EventReport.reportEventName("Plan_EndPlanPopup_Close_Click")
                // Allowing state loss avoids the exception Android throws when a dialog is
                // dismissed after its host's state is saved.
                dialog.dismissAllowingStateLoss()
            }
            1 -> {
                // no action
            }
            else -> {
                EventReport.reportEventName("Plan_EndPlanPopup_JoinNewPlan_Click")
                val event = TabLocation(
                    MainBaseActivity.MainTab.PLAN,
                    MainBaseActivity.PageLocation.PlanMore
                )
                val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
                // The event's class name is the bus key, so subscribers listening under that name
                // receive it.
                core.postEvent(event, TabLocation::class.java.name)
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
