/*
 * Keeps the state of SupplementActImpl.execute between suspensions, with fields for the service, a
 * pair, the ploy, the push key, the extras and a step count. invokeSuspend saves the resume
 * result, sets the sign bit of labelState and calls execute again with null, 0L and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.draratia.notification.push.impl

import com.draratia.network.entity.resp.PloyEntity
import java.util.HashMap
import kotlin.Pair
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Suspended state of [SupplementActImpl.execute]; resuming re-enters it with this continuation. */
internal class SupplementExecuteContinuation(
    private val owner: SupplementActImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var labelState: Int = 0
    var service: SupplementActImpl? = null
    var pair: Pair<*, *>? = null
    var ploy: PloyEntity? = null
    var pushKey: String? = null
    var extras: HashMap<*, *>? = null
    var stepCount: Int = 0
    var result: Any? = null

    @Override
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.labelState = this.labelState or Int.MIN_VALUE
        return this.owner.execute(null, 0L, this)
    }
}
