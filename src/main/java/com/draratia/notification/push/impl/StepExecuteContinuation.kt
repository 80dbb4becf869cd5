@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.draratia.notification.push.impl

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that keeps the state of [StepImpl.execute] across suspension points.
 */
class StepExecuteContinuation(
    private val owner: StepImpl,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    // State machine label; the sign bit marks a resumed call
    var isResultFlag = 0

    // Saved executor reference (StepImpl)
    var executor: StepImpl? = null

    // Saved pair value
    var pair: Pair<*, *>? = null

    // Continuation result container
    var result: Any? = null

    /**
     * Resume entry: store the result and set the sign bit so execute continues from the saved
     * label.
     */
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.isResultFlag = isResultFlag or Int.MIN_VALUE
        // Null and 0 are ignored on resume; state comes from this continuation.
        return owner.execute(null, 0L, this)
    }
}
