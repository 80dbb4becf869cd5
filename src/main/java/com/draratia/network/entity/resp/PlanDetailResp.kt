package com.draratia.network.entity.resp

import r6.b_2

/**
 * The plan info field is non-null, so a response without it does not yield a plan.
 */
data class PlanDetailResp(
    @b_2("plan_info")
    val planDetail: PlanDetail
)
