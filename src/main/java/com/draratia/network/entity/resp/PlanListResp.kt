package com.draratia.network.entity.resp

import json.JsonKey

/**
 * Wraps the server's "list" array of plans.
 */
data class PlanListResp(
    @JsonKey("list")
    val planList: ArrayList<PlanListInfo>
)
