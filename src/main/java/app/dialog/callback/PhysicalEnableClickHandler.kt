/*
 * Handles the enable dialog's buttons. Closing posts a PhysicalDialogClosedEvent on the
 * application-scope event bus and then dismisses. Allowing clears onDismissCallback, runs
 * onConfirmCallback and logs a click event without dismissing.
 */
package app.dialog.callback

import android.view.View
import app.events.PhysicalDialogClosedEvent
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.draratia.report.EventReport
import com.draratia.ui.dialog.PhysicalEnableDialog

// kind 0: close and post the event, otherwise: allow
class PhysicalEnableClickHandler(
    val dialog: PhysicalEnableDialog,
    val kind: Int
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        when (kind) {
            // Closing posts PhysicalDialogClosedEvent under its class name before dismiss.
            0 -> {
                (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(PhysicalDialogClosedEvent(), PhysicalDialogClosedEvent::class.java.name)
                dialog.dismiss()
            }
            else -> {
                // This is set to null before the confirm callback runs; this path never calls
                // dismiss itself.
                dialog.onDismissCallback = null
                dialog.onConfirmCallback?.invoke()
                EventReport.reportEventName("HealthPermissionGuide3_Allow_Click")
            }
        }
    }
}
