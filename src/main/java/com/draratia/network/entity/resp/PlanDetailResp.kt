/*
 * Unwraps the plan_info object of a plan-detail response into a PlanDetail.
 */
package com.draratia.network.entity.resp

import com.google.gson.annotations.SerializedName

data class PlanDetailResp(
    @SerializedName("plan_info")
    val planDetail: PlanDetail
)
