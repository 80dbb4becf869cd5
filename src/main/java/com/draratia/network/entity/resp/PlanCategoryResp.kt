/*
 * Wraps the JSON "list" array of plan categories, which is null when that key is absent.
 */
package com.draratia.network.entity.resp

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class PlanCategoryResp(
    @SerializedName("list")
    val planCategoryList: ArrayList<PlanCategory>?
)
