/*
 * Shows a MultiTypePushNotification built from the two strings of H5PushConfig on this
 * ScanFoodImpl's channel. It then records today's date in MMKV under a key for the current
 * timeSlot. The date is written only after the show call returns.
 */
package com.draratia.notification.push.impl

import com.draratia.notification.showNotificationDefaults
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
    val contentView:MultiTypePushNotification = MultiTypePushNotification(Ktx.app, H5PushConfig.first, H5PushConfig.second)
    // The non-null assertion on pushStrategy throws before anything is shown or stored.
    contentView.showNotificationDefaults(
getPushType2(), true, buildChannelId(pushStrategy!!, false), pushStrategy)
    // The key is per time slot, so each scan-food push records its own last day.
    val key:kotlin.String = "scanFoodPushLastTime${timeSlot}"
    // Locale.ENGLISH keeps the yyyy-MM-dd digits ASCII whatever the device locale is, so stored
    // values compare consistently.
    MmkvHolder.putString(key, SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date(System.currentTimeMillis())), false)
}
