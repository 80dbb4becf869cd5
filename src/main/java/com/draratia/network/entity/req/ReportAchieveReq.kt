package com.draratia.network.entity.req

import r6.b_2

/**
 * Achievement report body; motionAchieve is serialized as other_achieve, not by its property name,
 * and may be null.
 */
data class ReportAchieveReq(
    @b_2("type")
    var type: Int,
    @b_2("level")
    var level: Int,
    @b_2("level_rate")
    var levelRate: Int,
    @b_2("daily_step_level")
    var dailyStepLevel: Int,
    @b_2("daily_step_rate")
    var dailyStepRate: Int,
    @b_2("other_achieve")
    var motionAchieve: List<MotionAchieveEntity>?
)
