package app.dialog.callback

import android.Manifest
import android.view.View
import com.draratia.report.EventReport
import com.draratia.ui.dialog.HealthPerDialog
import com.google.firebase.messaging.PermissionRequestBuilder

/**
 * The activity-recognition sheet's buttons: [kind] 0 asks for the permission (the sheet closes on
 * its own once it is granted, see HealthPerDialog.onResume), 1 closes the sheet.
 */
class HealthPerClickListener(private val dialog: HealthPerDialog, private val kind: Int) : (View) -> Unit {
    override fun invoke(v: View) {
        when (kind) {
            0 -> {
                EventReport.reportEventName("Sports_HealthPermission_Allow_Click")
                PermissionRequestBuilder(v.context)
                    .permission(Manifest.permission.ACTIVITY_RECOGNITION)
                    .setResultCallback { granted -> if (granted) dialog.dismissAllowingStateLoss() }
            }
            else -> {
                EventReport.reportEventName("Sports_HealthPermission_Close_Click")
                dialog.dismiss()
            }
        }
    }
}
