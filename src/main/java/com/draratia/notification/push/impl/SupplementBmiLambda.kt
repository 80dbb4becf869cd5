@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.draratia.notification.push.impl

import com.frame.work.base.Ktx
import app.notification.push.BmiPushNotification
import com.draratia.model.PushObject
import com.draratia.network.entity.resp.PloyEntity
import java.util.HashMap
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/** Builds and shows the supplement push that carries a numeric value. */
internal class SupplementBmiLambda(
    private val steps: Float,
    private val service: SupplementActImpl,
    private val ploy: PloyEntity?,
    private val extras: HashMap<*, *>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<BmiPushNotification>, Any?> {
    /**
     * Each start builds a fresh instance carrying the same captured steps, service, ploy and
     * extras.
     */
    @Override
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> =
        SupplementBmiLambda(
            steps,
            service,
            ploy,
            extras,
            completion as Continuation<Any?>,
        )

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<BmiPushNotification>,
    ): Any? = (create(p1, p2) as SupplementBmiLambda).invokeSuspend(Result.success(Unit))

    @Override
    override fun invokeSuspend(o: Result<Any?>): Any? {
        val context = Ktx.appContext
        // Null-checks service before use; it must be non-null.
        this.service.javaClass
        val pushObject = PushObject
        // Notification shows the steps value passed in when this lambda was created.
        val push = BmiPushNotification(context, this.steps, pushObject.getSupplementAct())
        // ploy must be non-null here; the channel id call throws otherwise, before any
        // notification is shown.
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
        // Returns the built notification so the caller can keep using it.
        return push
    }
}
