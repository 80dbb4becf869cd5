/*
 * Pairs an integer type code with a Float weight value.
 */
package com.draratia.network.entity.req

data class FitnessPlanReq(
    val type: Int,
    val weight: Float
)
