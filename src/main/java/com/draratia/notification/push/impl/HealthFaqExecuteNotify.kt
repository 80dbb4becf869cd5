/*
 * Builds a multi-type push for one health FAQ and shows it with default settings, on a channel
 * derived from the ploy entity.
 */
package com.draratia.notification.push.impl

import com.draratia.notification.showNotificationDefaults
import com.frame.work.base.Ktx
import com.draratia.db.entity.HealthFaqEntity
import com.draratia.model.PushObject
import com.draratia.network.entity.resp.PloyEntity
import app.notification.push.MultiTypePushNotification

/**
 * The notification shows healthFaqEntity and is tagged with PushObject.HealthFaq.
 */
internal fun HealthFaqImpl.healthFaqExecuteNotify(healthFaqEntity: HealthFaqEntity, ployEntity: PloyEntity?) {
    val healthFaqNotify =
        MultiTypePushNotification(Ktx.app, healthFaqEntity, PushObject.HealthFaq)
    // ployEntity must not be null: the !! throws before the notification is shown.
    healthFaqNotify.showNotificationDefaults(PushObject.HealthFaq, true,
        buildChannelId(ployEntity!!, false), ployEntity)

}
