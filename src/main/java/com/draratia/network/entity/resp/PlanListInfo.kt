package com.draratia.network.entity.resp

import com.draratia.StepApp

import r6.b_2

/**
 * Summary of a plan for lists; it shares id, title, pay status and upload time with the detail
 * record.
 */
data class PlanListInfo(
    @b_2("id")
    val id: Long,
    @b_2("img_url")
    val imgUrl: String,
    @b_2("title")
    val title: String,
    @b_2("sub_title")
    val subTitle: String?,
    @b_2("people_count")
    val peopleCount: Int,
    @b_2("category_id")
    val categoryId: Long,
    @b_2("pay_status")
    val payStatus: Int,
    @b_2("upload_time")
    val uploadTime: Long
) {
    // The flavor is read but does not change the result.
    val iPayStatus: Int
        get() {
            StepApp.flavor
            // Always the raw pay status; the flavor read above has no effect.
            return payStatus
        }
}
