/*
 * Creates a MultiTypePushNotification for SupplementAct and shows it on a channel that
 * buildChannelId derives from ploy, passing ploy and extras along; unlike the BMI builder it
 * carries no value and returns nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.draratia.notification.push.impl

import com.draratia.notification.showNotificationDefaults
import com.frame.work.base.Ktx
import app.notification.push.MultiTypePushNotification
import com.draratia.model.PushObject
import com.draratia.network.entity.resp.PloyEntity
import java.util.HashMap
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/** Builds and shows the default supplement push. */
internal class SupplementMultiTypeLambda(
    private val service: SupplementActImpl,
    private val ploy: PloyEntity?,
    private val extras: HashMap<String, Any?>,
) {
    fun invoke() {
        val context = Ktx.app
        val pushObject = PushObject
        val push = MultiTypePushNotification(context, pushObject.SupplementAct)
        // ploy!! throws when ploy is null, so the notification object exists by then but is never
        // shown.
        push.showNotificationDefaults(
            pushObject.SupplementAct,
            true,
            this.service.buildChannelId(
                this.ploy!!,
                false,
            ),
            this.ploy,
            this.extras,
        )
    }
}
