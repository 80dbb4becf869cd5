/*
 * Describes one course as Gson reads it; the JSON id becomes courseId, and owningDate sits outside
 * the constructor.
 */
package com.draratia.network.entity.resp

import com.google.gson.annotations.SerializedName

data class CourseInfo(
    @field:SerializedName("id")
    val courseId: Long,
    @field:SerializedName("img_url")
    val imgUrl: String,
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("cost_time")
    val costTime: Long,
    @field:SerializedName("category_id")
    val categoryId: Long,
    @field:SerializedName("category_name")
    val categoryName: String,
    @field:SerializedName("suggest_type")
    val suggestType: Int,
    @field:SerializedName("type")
    val type: Int
) {
    /**
     * Declared in the class body, so the data-class equals, hashCode, copy and toString ignore it;
     * it starts null.
     */
    var owningDate: String? = null//领取时间
}
