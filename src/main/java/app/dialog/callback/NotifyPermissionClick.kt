/*
 * Click handler for the notification permission guide: index 0 logs an event and asks for
 * notification access, and any other index logs a "later" event and dismisses.
 */
package app.dialog.callback

import android.Manifest
import android.os.Build
import android.view.View
import com.google.firebase.messaging.PermissionRequestBuilder
import com.draratia.report.EventReport
import com.draratia.ui.dialog.NotifyPermissionGuideDialog
import notification.NotificationUtil

internal class NotifyPermissionClick(
    private val dialog: NotifyPermissionGuideDialog,
    private val index: Int,
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (index) {
            0 -> {
                EventReport.reportEventName("AllowNotice_Dialog_Open_Click")
                // From API 33, POST_NOTIFICATIONS is a runtime permission, so it is requested
                // directly and the result goes to NotifyPermissionResultHandler. On older versions
                // the notification settings are opened instead. The dialog is not dismissed on
                // either path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    PermissionRequestBuilder(dialog.requireContext()).apply { permission(Manifest.permission.POST_NOTIFICATIONS); request(NotifyPermissionResultHandler(dialog)) }
                } else {
                    NotificationUtil.goToNotificationSetting(dialog.requireActivity(), null)
                }
            }
            else -> {
                EventReport.reportEventName("AllowNotice_Dialog_Later_Click")
                dialog.dismiss()
            }
        }
    }
}
