/*
 * Holds one plan's full detail as Gson maps it from snake_case JSON keys. It carries nullable text
 * and image fields, nested proportion and arrange lists, and numeric counters. arrangeInfoList is
 * the only var, so callers can replace it after parsing. iPayStatus hands back payStatus as is.
 */
package com.draratia.network.entity.resp

import com.draratia.StepApp

import com.google.gson.annotations.SerializedName

data class PlanDetail(
    @SerializedName("id")
    val id: Long,
    @SerializedName("img_url")
    val imgUrl: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("sub_title")
    val subTitle: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("content_img_url")
    val contentImgUrl: String?,
    @SerializedName("recommend")
    val recommend: String?,
    @SerializedName("recommend_img_url")
    val recommendImgUrl: String?,
    @SerializedName("people_count")
    val peopleCount: Int,
    @SerializedName("plan_category_id")
    val planCategoryId: Long,
    @SerializedName("pay_status")
    val payStatus: Int,
    @SerializedName("plan_cycle")
    val planCycle: Int,
    @SerializedName("practice_days")
    val practiceDays: Int,
    @SerializedName("kcal")
    val kcal: Float,
    @SerializedName("proportion")
    val proportionList: List<Proportion>?,
    @SerializedName("upload_time")
    val uploadTime: Long,
    @SerializedName("arrange_list")
    var arrangeInfoList: List<ArrangeInfo>?
) {
    // The flavor is read but does not change the result.
    val iPayStatus: Int
        get() {
            StepApp.flavor
            // Gson fills these fields without running the Kotlin constructor, so a missing
            // pay_status key arrives here as 0.
            return payStatus
        }
}
