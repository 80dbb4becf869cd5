package guide

import android.view.View
import com.draratia.ui.dialog.permission.NotifyOpenOperationDialog
import notification.NotificationUtil

/** The notification guide's buttons: [kind] 0 closes it, 1 opens the app's notification settings. */
class NotifyCloseOrOpenAction(private val dialog: NotifyOpenOperationDialog, private val kind: Int) : (View) -> Unit {
    override fun invoke(v: View) {
        when (kind) {
            0 -> dialog.dismiss()
            else -> NotificationUtil.goToNotificationSetting(v.context, null)
        }
    }
}
