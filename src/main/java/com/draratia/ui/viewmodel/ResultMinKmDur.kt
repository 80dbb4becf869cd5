package com.draratia.ui.viewmodel

/**
 *  bean
 */
data class ResultMinKmDur(
        //公里数
        val km: Int,
        //持续时间
        val duration: Long,
        //配速
        val pace: Double,
        //速度等级
        val level: TrackViewModel.SpeedType
)
