package com.draratia.notification.push.impl

import com.frame.work.base.Ktx
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.notification.BaseNotification
import app.notification.push.MultiTypePushNotification
import app.storage.MmkvHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal suspend fun ScanFoodImpl.scanFoodExecuteBlock(
    pushStrategy: PloyEntity?,
    H5PushConfig: kotlin.Pair<kotlin.String, kotlin.String>
) {
    val contentView:MultiTypePushNotification = MultiTypePushNotification(Ktx.appContext, H5PushConfig.first, H5PushConfig.second)
    // pushStrategy must not be null, and the notification is shown before the timestamp is stored.
    BaseNotification.showNotificationDefaults(contentView, getPushType(), true, buildChannelId(pushStrategy!!, false), pushStrategy, null, false, null, 240)
    // The key is per notifId, so each scan-food push records its own last day.
    val key:kotlin.String = "scanFoodPushLastTime${notifId}"
    // The stored date is formatted as yyyy-MM-dd in an English locale, so the string stays the
    // same across device locales, for example 2024-03-05.
    MmkvHolder.putString(key, SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date(System.currentTimeMillis())), false)
}
