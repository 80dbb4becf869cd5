package com.draratia.network.entity.resp

import com.draratia.network.entity.req.MotionAchieveEntity
import com.google.gson.annotations.SerializedName

/**
 * The achievements the server holds for the user.
 */
data class AchieveResp(@SerializedName("achieve") val achieve: Achieve) {

    data class Achieve(
        @SerializedName("level") val level: Int,
        @SerializedName("level_rate") val levelRate: Int,
        @SerializedName("daily_step_level") val dailyStepLevel: Int,
        @SerializedName("daily_step_rate") val dailyStepRate: Int,
        @SerializedName("daily_step_light") val dailyStepLight: List<DailyStepLight>?,
        @SerializedName("sign_level") val signLevel: Int,
        @SerializedName("sign_days") val signDays: Int,
        @SerializedName("active_days") val activeDays: Int,
        @SerializedName("today_active") val todayActive: Int,
        @SerializedName("other_achieve") val motionAchieve: List<MotionAchieveEntity>?
    )
}
