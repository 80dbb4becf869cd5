/*
 * Wraps one non-null value of any type in a field named any.
 */
package com.draratia.network.entity.req

data class FitnessSoundReq(
    val any: Any
)
