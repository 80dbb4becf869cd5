/*
 * Click handler for the notice guide screen. It reports a click event first, then either opens
 * notification settings (kind 0) or skips to the splash screen (any other kind).
 */
package app.ad.callback

import com.draratia.db.entity.CallbackDispatcher
import com.draratia.report.EventReport
import com.draratia.ui.activity.NoticeGuideActivity
import notification.NotificationUtil

/** 通知引导页点击处理 */
class NoticeGuideClickHandler(
    private val activity: NoticeGuideActivity,
    private val kind: Int,
) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        when (kind) {
            0 -> {
                EventReport.reportEventName("FullScreenAllowNotice_Continue_Click")
                // The return value of opening the settings is kept in waitingForPermission, and
                // the settings result is routed through CallbackDispatcher with code 14.
                activity.waitingForPermission = NotificationUtil.goToNotificationSetting(
                    activity,
                    { CallbackDispatcher(14).invoke(it) },
                )
            }
            else -> {
                EventReport.reportEventName("FullScreenAllowNotice_Skip_Click")
                activity.jumpToSplash()
            }
        }
    }
}
