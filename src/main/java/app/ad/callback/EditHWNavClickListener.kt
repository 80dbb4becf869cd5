/*
 * Handles the skip and next buttons of the height and weight screen. Both paths end in goNext, and
 * only next stores the values and broadcasts a ReportDataEvent.
 */
package app.ad.callback

import android.view.View
import app.events.ReportDataEvent
import app.prefs.AppPrefs
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.draratia.network.UserCenter
import com.draratia.report.EventReport
import com.draratia.ui.activity.EditHWActivity

class EditHWNavClickListener(
    private val activity: EditHWActivity,
    private val type: Int,
) : Function1<View, Unit> {

    override fun invoke(v: View) {
        when (type) {
            0 -> {
                // 跳过
                EventReport.reportEventName("NewUser_High_Skip_Click")
                EventReport.reportEventName("NewUser_Weight_Skip_Click")
                activity.goNext()
            }

            else -> {
                // 步进
                AppPrefs.userHeight = activity.height
                UserCenter.saveUserWeight(activity.weight)
                EventReport.reportEventName("NewUser_Weight_Next_Click")
                val event = ReportDataEvent()
                val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
                core.postEvent(event, ReportDataEvent::class.java.name)
                activity.goNext()
            }
        }
    }
}
