@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.draratia.notification.push.impl

import com.frame.work.base.Ktx
import app.notification.push.MultiTypePushNotification
import com.draratia.model.PushObject
import com.draratia.network.entity.resp.PloyEntity
import java.util.HashMap
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/** Builds and shows the default supplement push. */
internal class SupplementMultiTypeLambda(
    private val service: SupplementActImpl,
    private val ploy: PloyEntity?,
    private val extras: HashMap<*, *>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Fresh instance per start with the same captured service, ploy and extras.
     */
    @Override
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> =
        SupplementMultiTypeLambda(
            service,
            ploy,
            extras,
            completion as Continuation<Any?>,
        )

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>,
    ): Any? = (create(p1, p2) as SupplementMultiTypeLambda).invokeSuspend(Result.success(Unit))

    @Override
    override fun invokeSuspend(o: Result<Any?>): Any? {
        val context = Ktx.appContext
        val pushObject = PushObject
        val push = MultiTypePushNotification(context, pushObject.getSupplementAct())
        // ploy is required non-null for the channel id, so a missing ploy throws before the
        // notification shows; the same ploy and extras are passed on to the notification.
        push.showNotificationDefaults(
            pushObject.getSupplementAct(),
            true,
            this.service.buildChannelId(
                this.ploy!!,
                false,
            ),
            this.ploy,
            this.extras,
        )
        // Only showing the notification matters to the caller; no value is returned.
        return Unit
    }
}
