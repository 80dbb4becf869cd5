/*
 * Carries the locals of StepNewImpl.execute across suspensions, with fields for the push key, step
 * and goal counts, the pro flag, the ploy, extras and payloads. invokeSuspend saves the resume
 * result in lastResult, sets the sign bit of labelState and re-enters execute with null and 0L as
 * its first two arguments and this object as the last.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.draratia.notification.push.impl

import com.draratia.network.entity.resp.PloyEntity
import java.io.Serializable
import java.util.HashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Suspended state of [StepNewImpl.execute]; resuming re-enters it with this continuation. */
internal class StepNewExecuteContinuation(
    private val owner: StepNewImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var entityResult: Any? = null
    var stepsResult: Any? = null
    var pushKey: String? = null

    /**
     * Exposed as a plain JVM field with no getter or setter.
     */
    @JvmField
    var timestamp: Long = 0
    var stepCount: Int = 0
    var goalValue: Int = 0
    var progressValue: Int = 0
    var rawSteps: Int = 0
    var isPro: Boolean = false
    var lastResult: Any? = null
    var labelState: Int = 0
    var service: StepNewImpl? = null
    var cachedPayload: Serializable? = null
    var ploy: PloyEntity? = null
    var extras: HashMap<*, *>? = null
    var serialPayload: Serializable? = null
    var pendingObject: Any? = null
    var pendingResult: Any? = null

    @Override
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.lastResult = result
        this.labelState = this.labelState or Int.MIN_VALUE
        return this.owner.execute(null, 0L, this)
    }
}
