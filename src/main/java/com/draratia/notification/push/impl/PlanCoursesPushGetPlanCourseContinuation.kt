/*
 * Continuation object for PlanCoursesImpl.getPlanCourse: invokeSuspend keeps the Result in result,
 * sets the high bit of state and calls getPlanCourse again with itself; cachedKey is a slot this
 * class never touches.
 */
package com.draratia.notification.push.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class PlanCoursesPushGetPlanCourseContinuation(
    private val planCourses: PlanCoursesImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var cachedKey: String? = null
    var state: Int = 0

    override fun invokeSuspend(p0: Result<Any?>): Any? {
        this.result = p0
        this.state = this.state or Int.MIN_VALUE
        return this.planCourses.getPlanCourse(this)
    }
}
