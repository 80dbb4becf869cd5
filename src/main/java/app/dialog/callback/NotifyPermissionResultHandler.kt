package app.dialog.callback

import android.Manifest
import com.google.firebase.messaging.PermissionRequestBuilder
import com.draratia.StepApp
import com.draratia.report.EventReport
import com.draratia.ui.dialog.NotifyPermissionGuideDialog
import com.draratia.util.PermissionReportHelper
import permission.PermissionCallback

/**
 * Callback for the notification permission request started from the guide dialog; it reports each
 * outcome under "NoticeAllow".
 */
class NotifyPermissionResultHandler(private val dialog: NotifyPermissionGuideDialog) :
    PermissionCallback {
    override fun onDenied(permissions: ArrayList<String>, doNotAskAgain: Boolean) {
        // Only when the system will no longer show the prompt is the flag set and the settings page
        // opened, with the dialog's context and POST_NOTIFICATIONS.
        if (doNotAskAgain) {
            StepApp.skipBackToFontSplash = true
            PermissionRequestBuilder.startPermissionActivity(
                dialog.requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            )
        }
        PermissionReportHelper.permissionChangeReport("NoticeAllow", false)
    }

    override fun onGranted(
        permissions: ArrayList<String>,
        allGranted: Boolean
    ) {
        PermissionReportHelper.permissionChangeReport("NoticeAllow", true)
        EventReport.reportEventWithPairs("AllowNotice_Opened", "From" to "Dialog")
        // The dialog is closed only on grant; a denial leaves it showing.
        dialog.dismiss() // 用户同意后关闭弹窗
    }
}
