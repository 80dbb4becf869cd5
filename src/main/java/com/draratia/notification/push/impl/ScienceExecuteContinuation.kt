@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.draratia.notification.push.impl

import com.draratia.network.entity.resp.PloyEntity
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Continuation that keeps the state of [ScienceImpl.execute] across suspension points.
 */
class ScienceExecuteContinuation(
    private val owner: ScienceImpl,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    // Int local saved across suspension points
    var index = 0

    // Continuation result container
    var result: Any? = null

    // State machine label; the sign bit marks a resumed call
    var isResultFlag = 0

    // Saved executor reference (ScienceImpl)
    var executor: ScienceImpl? = null

    // Saved pair value
    var pair: Pair<*, *>? = null

    // Saved push strategy entity
    var ploy: PloyEntity? = null

    // Saved object references
    var article: Ref.ObjectRef<*>? = null
    /**
     * Boxed refs keep the captured article and channel id shared with the block lambdas across
     * suspensions.
     */
    var channelId: Ref.ObjectRef<*>? = null

    // Int locals saved across suspension points
    var roundIndex = 0
    /**
     * Loop counters for rounds survive suspension only because they are stored here.
     */
    var roundCount = 0

    /**
     * Resumption path: store the result and flag the label so execute treats this call as a
     * resume, not a fresh start.
     */
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit lets execute tell a resumed call from a first call with a negative
        // label; without it the state machine would restart.
        this.isResultFlag = isResultFlag or Int.MIN_VALUE
        // Arguments are placeholders on resume; execute reads its real state from this
        // continuation.
        return owner.execute(null, 0L, this)
    }
}
