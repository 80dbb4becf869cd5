/*
 * Shows a BMI notification for the given value on the channel built from the policy entity,
 * records the screen event for that entity, and returns the shown notification to the caller.
 */
package com.draratia.notification.push.impl

import com.draratia.notification.showNotificationDefaults
import app.notification.push.BmiPushNotification
import com.frame.work.base.Ktx
import com.draratia.model.PushObject
import com.draratia.network.entity.resp.PloyEntity
import kotlinx.coroutines.CoroutineScope

internal class BmiExecuteBlock(private val bmiValue: Float, private val impl: BmiPushImpl, private val entity: PloyEntity?) {
    fun invoke(): BmiPushNotification {
        val notification = BmiPushNotification(Ktx.app, bmiValue, PushObject.BMI)
        // entity!! throws if entity is null, so callers must supply one despite the nullable type;
        // entity.id below relies on this.
        notification.showNotificationDefaults(PushObject.BMI, true, impl.buildChannelId(entity!!, false),
                entity)
        impl.recordPushScreen(entity.id, false)
        return notification
    }
}
