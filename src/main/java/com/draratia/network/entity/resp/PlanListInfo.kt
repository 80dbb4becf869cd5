/*
 * Holds the summary fields of one plan in a list. They are a subset of PlanDetail, but the
 * category key here is category_id rather than plan_category_id.
 */
package com.draratia.network.entity.resp

import com.draratia.StepApp

import com.google.gson.annotations.SerializedName

data class PlanListInfo(
    @SerializedName("id")
    val id: Long,
    @SerializedName("img_url")
    val imgUrl: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("sub_title")
    val subTitle: String?,
    @SerializedName("people_count")
    val peopleCount: Int,
    @SerializedName("category_id")
    val categoryId: Long,
    @SerializedName("pay_status")
    val payStatus: Int,
    @SerializedName("upload_time")
    val uploadTime: Long
) {
    // The flavor is read but does not change the result.
    val iPayStatus: Int
        get() {
            StepApp.flavor
            // Same pass-through as PlanDetail.iPayStatus: the parsed pay_status comes back
            // unchanged.
            return payStatus
        }
}
