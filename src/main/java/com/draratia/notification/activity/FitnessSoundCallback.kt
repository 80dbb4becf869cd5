package com.draratia.notification.activity

import com.draratia.model.PushObject
import com.draratia.report.EventReport
import notification.NotificationUtil

/**
 * The general notification page's row switches: the change is reported, and turning a type on
 * while the system blocks notifications asks for the permission.
 */
class FitnessSoundCallback(val activity: NotifyActSettingPwbActivity) {
    fun onNotifyChanged(enabled: Boolean, id: Int) {
        EventReport.reportEventWithPairs(
            "Me_GeneralNotification_Switch_Click",
            Pair("Function", PushObject.obtainPushSwitchContentById(id)?.funName),
            Pair("State", if (enabled) "Open" else "Close")
        )
        if (enabled && !NotificationUtil.isNotificationEnabled(activity)) {
            activity.requestNotificationPermission {}
        }
    }
}
