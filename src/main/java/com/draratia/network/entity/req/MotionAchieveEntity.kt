/*
 * Achievement record that ReportAchieveReq nests as a list under other_achieve.
 */
package com.draratia.network.entity.req

import com.google.gson.annotations.SerializedName

data class MotionAchieveEntity(
    @SerializedName("type")
    var type: Int,
    @SerializedName("total_distance")
    var totalDistance: Int,
    @SerializedName("complete_train")
    var completeTrain: Int = 0,
    @SerializedName("single_achieve")
    var singleAchieveList: List<SingleAchieveEntity>?
)
