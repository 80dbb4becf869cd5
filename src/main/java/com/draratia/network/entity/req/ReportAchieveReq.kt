/*
 * Top-level achievement report: level and daily-step figures plus a nullable list of
 * MotionAchieveEntity records.
 */
package com.draratia.network.entity.req

import com.google.gson.annotations.SerializedName

data class ReportAchieveReq(
    @SerializedName("type")
    var type: Int,
    @SerializedName("level")
    var level: Int,
    @SerializedName("level_rate")
    var levelRate: Int,
    @SerializedName("daily_step_level")
    var dailyStepLevel: Int,
    @SerializedName("daily_step_rate")
    var dailyStepRate: Int,
    @SerializedName("other_achieve")
    var motionAchieve: List<MotionAchieveEntity>?
)
