package app.dialog.callback

import android.view.View
import app.events.PhysicalDialogClosedEvent
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.draratia.report.EventReport
import com.draratia.ui.dialog.PhysicalDialog

// kind 0: close and post the event, otherwise: allow
class PhysicalClickHandler(
    val dialog: PhysicalDialog,
    val kind: Int
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        when (kind) {
            // Closing posts PhysicalDialogClosedEvent keyed by its class name, so listeners refresh even when
            // nothing was allowed.
            0 -> {
                (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(PhysicalDialogClosedEvent(), PhysicalDialogClosedEvent::class.java.name)
                dialog.dismiss()
            }
            else -> {
                // The dismiss callback is cleared first, so a later dismiss does not also run the
                // close path.
                dialog.dismissCallback = null
                dialog.onClick?.invoke()
                // Mode 1 reports as guide 1, and every other mode reports as guide 2.
                if (dialog.mode == 1) {
                    EventReport.reportEventName("HealthPermissionGuide1_Allow_Click")
                } else {
                    EventReport.reportEventName("HealthPermissionGuide2_Allow_Click")
                }
            }
        }
    }
}
