package app.dialog.callback

import androidx.appcompat.app.AppCompatActivity
import com.draratia.ui.dialog.PermissionGuideDialog
import notification.NotificationUtil

/**
 * Click listener for PermissionGuideDialog that opens the notification settings.
 * 
 * @param activity The AppCompatActivity used for navigation to settings
 */
class PermissionGuideListener(val activity: AppCompatActivity, val mode: Int) : Function1<PermissionGuideDialog, Unit> {
    override fun invoke(it: PermissionGuideDialog) {
        when (mode) {
            // Both modes open the same settings screen, and the dialog argument is not used.
            0 -> NotificationUtil.goToNotificationSetting(activity, null)
            else -> NotificationUtil.goToNotificationSetting(activity, null)
        }
    }
}
