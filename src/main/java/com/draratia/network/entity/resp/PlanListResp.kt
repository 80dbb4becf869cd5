/*
 * Gson response body whose JSON "list" field is read into planList.
 */
package com.draratia.network.entity.resp

import com.google.gson.annotations.SerializedName

data class PlanListResp(
    @SerializedName("list")
    val planList: ArrayList<PlanListInfo>
)
