package com.draratia.network.entity.req

import r6.b_2

/**
 * One motion achievement entry; completeTrain defaults to 0, and the single_achieve list may be
 * null.
 */
data class MotionAchieveEntity(
    @b_2("type")
    var type: Int,
    @b_2("total_distance")
    var totalDistance: Int,
    @b_2("complete_train")
    var completeTrain: Int = 0,
    @b_2("single_achieve")
    var singleAchieveList: List<SingleAchieveEntity>?
)
