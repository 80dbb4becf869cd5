package com.draratia.ad

import app.activity.ActivityTracker
import app.notification.push.RetentionNotification
import com.draratia.model.PushObject
import com.frame.work.base.Ktx

/**
 * 补充留存推送：用户在首次引导中离开应用后，发送 retentionData 对应的留存通知，只发一次。
 */
fun AdControl.checkSupplementRetention() {
    val data = retentionData ?: return
    if (retentionShown || ActivityTracker.isForeground()) return
    retentionShown = true
    val type = when (data.retentionType.id) {
        PushObject.RETENTION_AD.id -> 0
        PushObject.RETENTION_NO_AD.id -> 1
        else -> 2
    }
    RetentionNotification(Ktx.appContext, type)
        .showNotification(data.retentionType, true, data.retentionType.funName, null)
}
