/*
 * Handles taps in the exact-alarm settings dialog. Kind 0 dismisses and logs a close event. Kind 1
 * sets StepApp.skipBackToFontSplash, logs an open event and, on API level S or later, requests
 * SCHEDULE_EXACT_ALARM with result code 11. Any other kind simulates a click on the dialog's
 * tvOpen view.
 */
package app.dialog.callback

import android.Manifest
import android.os.Build
import android.view.View
import com.google.firebase.messaging.PermissionRequestBuilder
import com.draratia.StepApp
import com.draratia.report.EventReport
import com.draratia.ui.dialog.PermissionAlarmSettingsDialog
import app.dispatch3.EventQueue

class PermissionAlarmSettingsClickHandler(
    private val dialog: PermissionAlarmSettingsDialog,
    private val kind: Int
) : (View) -> Unit{
    override fun invoke(v: View) {
        when(kind){
            0 -> {
                dialog.dismiss()
                EventReport.reportEventName("ClockPermission_Close_Click")
            }
            1 -> {
                // The flag is set before the version check, so it is set even below S, where no
                // request follows.
                StepApp.skipBackToFontSplash = true
                EventReport.reportEventName("ClockPermission_Open_Click")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val request = PermissionRequestBuilder(dialog.requireContext())
                    request.permission(
                        Manifest.permission.SCHEDULE_EXACT_ALARM
                    )
                    request.request(
                        EventQueue(
                            dialog,
                            11
                        )
                    )
                }
            }
            else -> {
                // Reuses the open button's click path; does nothing if viewBinding is null.
                dialog.viewBinding?.tvOpen?.performClick()
            }
        }
    }
}
