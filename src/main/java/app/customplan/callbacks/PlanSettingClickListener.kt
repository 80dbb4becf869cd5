/*
 * Handles the plan settings page's actions by caseId. It takes an ignored Any? argument, so it
 * fits callbacks of any input type. Case 0 finishes the page, case 1 opens the reminder page, and
 * any other case offers to abandon the ongoing plan.
 */
package app.customplan.callbacks

import com.draratia.business.customplan.ui.AbandonPlanAction
import com.draratia.business.customplan.ui.CustomPlanRemoveDialog
import com.draratia.business.customplan.ui.PlanRemindActivity
import com.draratia.business.customplan.ui.PlanSettingActivity
import com.draratia.report.EventReport

// caseId 0: back press, 1: open reminder settings, otherwise ask to abandon the plan
class PlanSettingClickListener(
    private val activity: PlanSettingActivity,
    private val caseId: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (caseId) {
            0 -> {
                activity.finish()
            }

            1 -> {
                // PLAN_SETTING makes PlanRemindClickListener report the Settings_Reminder event
                // names instead of the TrainingReminder ones.
                PlanRemindActivity.start(activity, PlanRemindActivity.Source.PLAN_SETTING)
            }

            else -> {
                val plan = activity.ongoingPlan
                // Without an ongoing plan, nothing is shown and no event is reported.
                if (plan != null) {
                    // The dialog receives the plan title and an AbandonPlanAction bound to this
                    // activity.
                    val dialog = CustomPlanRemoveDialog(plan.title, AbandonPlanAction(activity))
                    dialog.showDialog(activity.supportFragmentManager)
                    EventReport.reportEventName("Plan_InProgress_Settings_Abandon_Click")
                }
            }
        }
    }
}
