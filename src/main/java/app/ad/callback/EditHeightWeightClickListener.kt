/*
 * Handles the buttons of a two-step height and weight flow, where step 1 is height and any other
 * step is treated as weight. Types 0 and 1 switch the unit, type 2 skips, and any other type saves
 * the current step's value and advances.
 */
package app.ad.callback

import android.content.Intent
import android.view.View
import app.events.ReportDataEvent
import app.prefs.AppPrefs
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.draratia.network.UserCenter
import com.draratia.report.EventReport
import com.draratia.ui.activity.EditHeightWeightActivity

class EditHeightWeightClickListener(
    private val activity: EditHeightWeightActivity,
    private val type: Int,
) : Function1<View, Unit> {

    override fun invoke(v: View) {
        when (type) {

            0 -> {
                activity.updateUnit(0)
            }

            1 -> {
                activity.updateUnit(1)
            }

            2 -> {
                // Only the reported event name depends on the step, and both paths call goNext.
                if (activity.step == 1) {
                    EventReport.reportEventName("NewUser_High_Skip_Click")
                } else {
                    EventReport.reportEventName("NewUser_Weight_Skip_Click")
                }
                activity.goNext()
            }

            else -> {
                if (activity.step == 1) {
                    EventReport.reportEventName("NewUser_High_Next_Click")
                    AppPrefs.userHeight = activity.heightCm
                    val intent = Intent()
                    intent.setClass(activity, EditHeightWeightActivity::class.java)
                    // Step 2 is written into the current intent first so that putExtras copies it
                    // into the new intent for this same activity. Any extras the screen was
                    // started with are copied along with it.
                    activity.intent.putExtra("step", 2)
                    intent.putExtras(activity.intent)
                    activity.startActivity(intent)
                    // Finishing removes the height step, so pressing back on the weight step does
                    // not return to it.
                    activity.finish()
                } else {
                    UserCenter.saveUserWeight(activity.weightKg)
                    EventReport.reportEventName("NewUser_Weight_Next_Click")
                    val event = ReportDataEvent()
                    val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
                    core.postEvent(event, ReportDataEvent::class.java.name)
                    activity.goNext()
                }
            }
        }
    }
}
