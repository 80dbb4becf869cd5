package com.draratia.network.entity.resp

import com.google.gson.annotations.SerializedName

/**
 * The courses of one day (dayth 1..7) of one cycle of a plan; haveMust is 1 on a must-train day.
 */
data class ArrangeInfo(
    @SerializedName("dayth") val dayth: Int,
    @SerializedName("cycle") val cycle: Int,
    @SerializedName("have_must") val haveMust: Int,
    @SerializedName("course_list") val courseList: List<CourseInfo>?
)
