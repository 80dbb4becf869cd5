/*
 * Training detail response from Gson; either nullable list is left null when its JSON key is
 * missing.
 */
package com.draratia.network.entity.resp

import com.google.gson.annotations.SerializedName

data class TrainDetailResp(@field:SerializedName("list") val trainDetailList: ArrayList<TrainDetail>?,
                           @field:SerializedName("plan_list") val planList:List<FitnessBar>?,
                           @field:SerializedName("sport_course") val trainCourse:TrainCourse) {
}
