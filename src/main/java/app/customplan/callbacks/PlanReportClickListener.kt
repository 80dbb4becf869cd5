/*
 * Handles the report page's buttons by caseId. Closing finishes the page. Sharing builds the
 * report image through PlanRepository, but only when planData is present. Any other case starts
 * the main screen with clear-top and posts a TabLocation event on the application-wide bus, asking
 * it to show the plan tab at its planning location.
 */
package app.customplan.callbacks

import android.view.View
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.draratia.business.customplan.PlanRepository
import com.draratia.business.customplan.ui.PlanReportActivity
import com.draratia.report.EventReport
import com.draratia.ui.activity.main.MainBaseActivity
import app.events.TabLocation

// caseId 0: close, 1: share the report, otherwise continue to the plan tab
class PlanReportClickListener(
    private val activity: PlanReportActivity,
    private val caseId: Int,
) : (View) -> Unit {
    override fun invoke(it: View) {
        when (caseId) {
            0 -> {
                activity.finish()
            }

            1 -> {
                val data = activity.planData
                // With no planData, a share tap does nothing and reports no event.
                if (data != null) {
                    PlanRepository.bindPlanReportImage(activity, activity.layoutInflater, data)
                    EventReport.reportEventName("Plan_Report_Share_Click")
                }
            }

            else -> {
                MainBaseActivity.startClearTop(activity)
                val event = TabLocation(MainBaseActivity.MainTab.PLAN, MainBaseActivity.PageLocation.Planing)
                // The application-scope view model is cast to EventBusCore without a check, so a
                // different type throws ClassCastException.
                val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
                // The event is keyed by TabLocation's class name, which is the key a receiver must
                // listen on.
                core.postEvent(event, TabLocation::class.java.name)
                EventReport.reportEventName("Plan_Report_ContinueSuggestions_Click")
            }
        }
    }
}
