/*
 * Handles taps in the exact-alarm permission dialog. Kind 0 dismisses and logs a close event. Any
 * other kind logs an open event and, on API level S or later, requests SCHEDULE_EXACT_ALARM,
 * passing an EventQueue bound to this dialog to receive the result.
 */
package app.dialog.callback

import android.Manifest
import android.os.Build
import android.view.View
import com.google.firebase.messaging.PermissionRequestBuilder
import com.draratia.ui.dialog.PermissionAlarmDialog
import com.draratia.report.EventReport
import app.dispatch3.EventQueue

class PermissionAlarmClickHandler(
    private val dialog: PermissionAlarmDialog,
    private val kind: Int
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (kind) {
            0 -> {
                dialog.dismiss()
                EventReport.reportEventName("ClockPermission_Close_Click")
            }

            else -> {
                EventReport.reportEventName("ClockPermission_Open_Click")
                // Below S the tap is only logged: no request is made and the dialog stays open.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val request = PermissionRequestBuilder(dialog.requireContext())
                    request.permission(
                        Manifest.permission.SCHEDULE_EXACT_ALARM
                    )
                    // The EventQueue code 10 tells this dialog's result apart from the 11 used by
                    // PermissionAlarmSettingsDialog.
                    request.request(
                        EventQueue(
                            dialog,
                            10
                        )
                    )
                }
            }
        }
    }

}
