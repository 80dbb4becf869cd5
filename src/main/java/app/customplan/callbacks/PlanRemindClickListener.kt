/*
 * Handles the two buttons of the reminder page. Each button reports a click event whose name
 * depends on whether the page was opened from plan settings. It then writes a reminder time to
 * PlanRepository, returns RESULT_OK with an empty Intent and finishes the page. The two branches
 * differ only in the event names and in the time they store.
 */
package app.customplan.callbacks

import android.app.Activity
import android.content.Intent
import android.view.View
import com.draratia.business.customplan.PlanRepository
import com.draratia.business.customplan.ui.PlanRemindActivity
import com.draratia.report.EventReport

// caseId 0: close/skip without a reminder time, otherwise save the picked time
class PlanRemindClickListener(
    private val source: PlanRemindActivity.Source,
    private val activity: PlanRemindActivity,
    private val caseId: Int,
) : (View) -> Unit {
    override fun invoke(it: View) {
        when (caseId) {
            0 -> {
                if (source == PlanRemindActivity.Source.PLAN_SETTING) {
                    EventReport.reportEventName("Plan_InProgress_Settings_Reminder_Close_Click")
                } else {
                    EventReport.reportEventName("Plan_TrainingReminder_Skip_Click")
                }
                // The skip or close path still writes a time, 0L, rather than leaving the
                // repository untouched.
                PlanRepository.setPlanRemindTime(0L)
                // setResult is called before finish so the caller receives RESULT_OK when this
                // page closes.
                activity.setResult(Activity.RESULT_OK, Intent())
                activity.finish()
            }

            else -> {
                if (source == PlanRemindActivity.Source.PLAN_SETTING) {
                    EventReport.reportEventName("Plan_InProgress_Settings_Reminder_Save_Click")
                } else {
                    EventReport.reportEventName("Plan_TrainingReminder_Next_Click")
                }
                // The picker's getMillisecond value is passed to the repository exactly as
                // returned.
                PlanRepository.setPlanRemindTime(activity.mViewBind.pickTime.getMillisecond())
                activity.setResult(Activity.RESULT_OK, Intent())
                activity.finish()
            }
        }
    }
}
