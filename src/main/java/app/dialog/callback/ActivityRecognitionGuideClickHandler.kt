/*
 * Handles clicks from the activity-recognition guide dialog. Kind 0 runs the dialog's onClick and
 * any other kind dismisses it; each path logs its named event only when the dialog's permission is
 * ACTIVITY_RECOGNITION.
 */
package app.dialog.callback

import android.Manifest
import android.view.View
import com.draratia.report.EventReport
import com.draratia.ui.dialog.ActivityRecognitionGuideDialog

// kind 0: open button, otherwise: later button
class ActivityRecognitionGuideClickHandler(
    val dialog: ActivityRecognitionGuideDialog,
    val kind: Int
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        when (kind) {
            0 -> {
                if (dialog.permission == Manifest.permission.ACTIVITY_RECOGNITION) {
                    EventReport.reportEventName("HealthPermission_Retain1_Open_Click")
                }
                dialog.onClick.invoke()
            }
            else -> {
                // The later path dismisses before reporting, while the open path reports before
                // running onClick.
                dialog.dismiss()
                if (dialog.permission == Manifest.permission.ACTIVITY_RECOGNITION) {
                    EventReport.reportEventName("HealthPermission_Retain1_Later_Click")
                }
            }
        }
    }
}
