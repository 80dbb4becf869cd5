package com.draratia.network.entity.resp

import com.draratia.StepApp

import r6.b_2

/**
 * Full plan record; only the sub-title, content, images, recommendation, proportion and arrange
 * fields may be null.
 */
data class PlanDetail(
    @b_2("id")
    val id: Long,
    @b_2("img_url")
    val imgUrl: String,
    @b_2("title")
    val title: String,
    @b_2("sub_title")
    val subTitle: String?,
    @b_2("content")
    val content: String?,
    @b_2("content_img_url")
    val contentImgUrl: String?,
    @b_2("recommend")
    val recommend: String?,
    @b_2("recommend_img_url")
    val recommendImgUrl: String?,
    @b_2("people_count")
    val peopleCount: Int,
    @b_2("plan_category_id")
    val planCategoryId: Long,
    @b_2("pay_status")
    val payStatus: Int,
    @b_2("plan_cycle")
    val planCycle: Int,
    @b_2("practice_days")
    val practiceDays: Int,
    @b_2("kcal")
    val kcal: Float,
    @b_2("proportion")
    val proportionList: List<Proportion>?,
    @b_2("upload_time")
    val uploadTime: Long,
    @b_2("arrange_list")
    var arrangeInfoList: List<ArrangeInfo>?
) {
    // The flavor is read but does not change the result.
    val iPayStatus: Int
        get() {
            // Read only for its side effect of touching the flavor; the value is discarded.
            StepApp.flavor
            // Always returns the raw pay status, whatever the flavor is.
            return payStatus
        }
}
