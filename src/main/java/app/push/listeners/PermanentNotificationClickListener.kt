/*
 * Handles the buttons of the permanent notification screen, with case fixed per button. Case 0
 * toggles the notification bar: turning it on takes effect at once, while turning it off only
 * opens a confirmation dialog with ActionRunner(activity, 11) as its callback. The other cases
 * select style index 0, 1 or 2. Each change is written to AppPrefs before the screen and the
 * notification are refreshed, so both read the new value.
 */
package app.push.listeners

import android.view.View
import app.dispatch2.ActionRunner
import app.prefs.AppPrefs
import app.prefs.NotificationRefresher
import com.draratia.notification.activity.PermanentNotificationStyleActivity
import com.draratia.report.EventReport
import com.draratia.ui.dialog.PermanentNotifyConfirmDialog

/**
 * PermanentNotificationStyleActivity 内的点击 lambda；由 [case] 选择分支：
 * 0 切换常驻通知开关（关闭前先弹出确认框），其他分支选择对应的通知样式。
 */
class PermanentNotificationClickListener(
    val activity: PermanentNotificationStyleActivity,
    val case: Int
) : (View) -> Unit {

    override fun invoke(it: View) {
        when (case) {
            0 -> {
                // This branch leaves the switch on; it only reports the click and shows the
                // dialog.
                if (AppPrefs.permanentNotifySwitch) {
                    EventReport.reportEventName("Me_PermanentNotificationBar_Close_Click")
                    val confirmDialog = PermanentNotifyConfirmDialog(ActionRunner(activity, 11)::invoke)
                    confirmDialog.show(
                        activity.supportFragmentManager,
                        "PermanentNotifyConfirmDialog"
                    )
                } else {
                    EventReport.reportEventName("Me_PermanentNotificationBar_Open_Click")
                    // Reached only when the switch is off, so the toggle always sets it to true.
                    AppPrefs.permanentNotifySwitch = !AppPrefs.permanentNotifySwitch
                    activity.refreshBottomOption()
                    NotificationRefresher.refresh()
                }
            }
            1 -> {
                // Tapping the style that is already selected does nothing, so no refresh runs;
                // cases 2 and else do the same for indexes 1 and 2.
                if (AppPrefs.permanentNotifyStyleIndex != 0) {
                    AppPrefs.permanentNotifyStyleIndex = 0
                    activity.refreshStyleSelection()
                    NotificationRefresher.refresh()
                }
            }
            2 -> {
                if (AppPrefs.permanentNotifyStyleIndex != 1) {
                    AppPrefs.permanentNotifyStyleIndex = 1
                    activity.refreshStyleSelection()
                    NotificationRefresher.refresh()
                }
            }
            else -> {
                if (AppPrefs.permanentNotifyStyleIndex != 2) {
                    AppPrefs.permanentNotifyStyleIndex = 2
                    activity.refreshStyleSelection()
                    NotificationRefresher.refresh()
                }
            }
        }
    }
}
