package com.draratia.network.entity.resp

import serialization.JsonKey

/**
 * Both lists are nullable and may be absent; trainCourse is declared non-null.
 */
data class TrainDetailResp(@field:JsonKey("list") val trainDetailList: ArrayList<TrainDetail>?,
                           @field:JsonKey("plan_list") val planList:List<FitnessBar>?,
                           @field:JsonKey("sport_course") val trainCourse:TrainCourse) {
}
