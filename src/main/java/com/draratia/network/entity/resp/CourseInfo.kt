package com.draratia.network.entity.resp

import r6.b_2

data class CourseInfo(
    @field:b_2("id")
    val courseId: Long,
    @field:b_2("img_url")
    val imgUrl: String,
    @field:b_2("title")
    val title: String,
    @field:b_2("cost_time")
    val costTime: Long,
    @field:b_2("category_id")
    val categoryId: Long,
    @field:b_2("category_name")
    val categoryName: String,
    @field:b_2("suggest_type")
    val suggestType: Int,
    @field:b_2("type")
    val type: Int
) {
    /**
     * Not mapped to any JSON key and outside equality, so it stays null until set locally.
     */
    var owningDate: String? = null//领取时间
}
