/*
 * Holds the suspended state of getProImg. invokeSuspend stores the resume result, flags labelState
 * and calls getProImg again with this same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.draratia.notification.push.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Suspended state of [StepNewImpl.getProImg]; resuming re-enters it with this continuation. */
internal class ProImgContinuation(
    private val owner: StepNewImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var labelState: Int = 0

    @Override
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the low bits, so label 1 becomes -2147483647.
        this.labelState = this.labelState or Int.MIN_VALUE
        return this.owner.getProImg(this)
    }
}
