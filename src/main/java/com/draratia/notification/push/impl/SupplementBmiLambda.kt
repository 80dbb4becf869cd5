/*
 * Creates a BmiPushNotification from steps under the SupplementAct push object, shows it on a
 * channel id that buildChannelId derives from ploy with the flag false, and returns it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.draratia.notification.push.impl

import com.draratia.notification.showNotificationDefaults
import com.frame.work.base.Ktx
import app.notification.push.BmiPushNotification
import com.draratia.model.PushObject
import com.draratia.network.entity.resp.PloyEntity
import java.util.HashMap
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/** Builds and shows the supplement push that carries a numeric value. */
internal class SupplementBmiLambda(
    private val steps: Float,
    private val service: SupplementActImpl,
    private val ploy: PloyEntity?,
    private val extras: HashMap<String, Any?>,
) {
    /**
     * Returns the notification it has just shown, so the caller keeps a reference to it.
     */
    fun invoke(): BmiPushNotification {
        val context = Ktx.app
        this.service.javaClass
        val pushObject = PushObject
        val push = BmiPushNotification(context, this.steps, pushObject.SupplementAct)
        // ploy!! throws while the arguments are being evaluated when ploy is null, so the push is
        // built but never shown; ploy and extras are then passed on unchanged.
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
        return push
    }
}
