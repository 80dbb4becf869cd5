package com.draratia.notification.push.impl

import com.frame.work.base.Ktx
import com.draratia.db.entity.HealthFaqEntity
import com.draratia.model.PushObject
import com.draratia.network.entity.resp.PloyEntity
import app.notification.push.MultiTypePushNotification

/**
 * The notification shows healthFaqEntity and is tagged with PushObject.healthFaq.
 */
internal fun HealthFaqImpl.healthFaqExecuteNotify(healthFaqEntity: HealthFaqEntity, ployEntity: PloyEntity?) {
    val healthFaqNotify =
        MultiTypePushNotification(Ktx.appContext, healthFaqEntity, PushObject.healthFaq)
    // A null ployEntity throws a NullPointerException when the channel id is built.
    healthFaqNotify.showNotificationDefaults(PushObject.healthFaq, true,
        buildChannelId(ployEntity!!, false), ployEntity)

}
