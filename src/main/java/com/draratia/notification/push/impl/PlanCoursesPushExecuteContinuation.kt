/*
 * Continuation object for PlanCoursesImpl.execute: invokeSuspend saves the Result, ORs
 * Int.MIN_VALUE into state so its low bits survive, and calls execute again with null, 0L and
 * itself.
 */
package com.draratia.notification.push.impl

import com.draratia.network.entity.resp.PloyEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class PlanCoursesPushExecuteContinuation(
    private val planCourses: PlanCoursesImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var owner: PlanCoursesImpl? = null
    var state: Int = 0
    var pair: Pair<*, *>? = null
    var entity: PloyEntity? = null

    override fun invokeSuspend(p0: Result<Any?>): Any? {
        this.result = p0
        this.state = this.state or Int.MIN_VALUE
        return this.planCourses.execute(null, 0L, this)
    }
}
