/*
 * Drives the home card that asks for notification permission. The enable branch reports the click,
 * opens notification settings and hands over a new mode-2 handler as the callback, so the result
 * comes back through this class. The close branch reports and stores the guide as dismissed.
 */
package com.draratia.ui.view.notice

import com.draratia.report.EventReport
import com.tencent.mmkv.MMKV
import notification.NotificationUtil
import app.prefs.AppPrefs
import app.storage.MmkvHolder

// Modes 0 and 1 handle clicks; mode 2 receives the notification permission result.
class NotifyPerViewClickHandler(
    val view: HomeNotifyPerView,
    val mode: Int
) : Function1<Any, Unit> {
    override fun invoke(constantId: Any) {
        when (mode) {
            0 -> {
                EventReport.reportEventWithPairs(
                    "Home_AllowNotice_Enable_Click",
                    Pair("Times", view.showCount.toString())
                )
                val context = view.getContext()
                view.pendingPermissionReport =
                    NotificationUtil.goToNotificationSetting(
                        context,
                        NotifyPerViewClickHandler(view, 2)
                    )
            }
            1 -> {
                EventReport.reportEventWithPairs(
                    "Home_AllowNotice_Close_Click",
                    Pair("Times", view.showCount.toString())
                )
                // The flag is cleared in AppPrefs and under the MMKV key, using the default
                // instance when the holder has none. A failed write is only logged, and the card
                // still hides.
                AppPrefs.isShowHomeNoticeGuide = false
                try {
                    val mmkv = MmkvHolder.mmkv
                    (mmkv ?: MMKV.defaultMMKV()).encode("key_is_show_home_notice_guide", false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                view.setShown(false)
            }
            else -> {
                // Every mode other than 0 or 1 lands here and needs a Boolean, or the cast throws.
                // Only a grant hides the card.
                val enable = constantId as Boolean
                if (enable) {
                    view.setShown(false)
                    EventReport.reportEventName("AllowNotice_Allow")
                } else {
                    EventReport.reportEventName("AllowNotice_Reject")
                }
            }
        }
    }
}
