/*
 * Continuation object for MedicineReminderImpl.execute: invokeSuspend stores the Result, sets the
 * high bit of state (2 becomes -2147483646) and calls execute again with null, 0L and itself.
 */
package com.draratia.notification.push.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class MedicineReminderExecuteContinuation(
    private val owner: MedicineReminderImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var state: Int = 0
    var pending: Any? = null
    var result: Any? = null

    override fun invokeSuspend(p0: Result<Any?>): Any? {
        this.result = p0
        this.state = this.state or Int.MIN_VALUE
        return this.owner.execute(null, 0L, this)
    }
}
