package settings

import android.app.Activity
import android.content.Intent
import com.draratia.notification.activity.NotifyActSettingActivity
import com.draratia.notification.activity.NotifyActSettingPwbActivity
import com.draratia.notification.activity.PermanentNotificationStyleActivity
import com.draratia.ui.activity.permission.PermissionManagerActivity

/**
 * The rows of the other-settings page ([kind]): 0 the permission manager, 1 the permanent
 * notification bar style, 2 the general notification settings, 3 the lock-screen notification
 * settings.
 */
class SettingsItemAction(private val activity: Activity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.startActivity(Intent(activity, PermissionManagerActivity::class.java))
            1 -> PermanentNotificationStyleActivity.start(activity)
            2 -> NotifyActSettingPwbActivity.start(activity)
            else -> NotifyActSettingActivity.start(activity)
        }
    }
}
