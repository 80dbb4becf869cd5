/*
 * Continuation object for HeartRateImpl.execute: its public fields are plain slots with no logic
 * here, and invokeSuspend stores the incoming Result, marks state and calls execute again with
 * null, 0L and itself.
 */
package com.draratia.notification.push.impl

import com.draratia.network.entity.resp.PloyEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

internal class HeartRateExecuteContinuation(
    private val impl: HeartRateImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var state: Int = 0
    var pair: Pair<*, *>? = null
    var entity: PloyEntity? = null
    var owner: HeartRateImpl? = null
    var timeMillis: Long = 0L
    var flagRef: Ref.BooleanRef? = null
    var result: Any? = null
    var count: Int = 0
    var silent: Boolean = false

    override fun invokeSuspend(p0: Result<Any?>): Any? {
        this.result = p0
        // Setting the sign bit keeps the low bits, so a state of 1 becomes -2147483647.
        this.state = this.state or Int.MIN_VALUE
        return this.impl.execute(null, 0L, this)
    }
}
