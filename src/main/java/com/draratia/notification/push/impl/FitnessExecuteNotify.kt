package com.draratia.notification.push.impl

import com.draratia.notification.showNotificationDefaults
import com.frame.work.base.Ktx
import com.draratia.model.PushObject
import com.draratia.network.entity.resp.PloyEntity
import app.notification.push.CommonPushNotification

/**
 * Shows the fitness push: its icon, text and button text. A null ployEntity throws at the !!
 * below.
 */
internal fun FitnessPush.fitnessExecuteNotify(iconRes: Int, content: String, buttonTextRes: Int,
                                              ployEntity: PloyEntity?) {
    val context = Ktx.app
    val fitnessNotify =
        CommonPushNotification(context, iconRes, content, buttonTextRes)
    // The channel id is built from ployEntity, so ployEntity must be non-null.
    fitnessNotify.showNotificationDefaults(PushObject.FITNESS, true,
        buildChannelId(ployEntity!!, false), ployEntity)

}
