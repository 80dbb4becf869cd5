package com.draratia.ui.viewmodel

import com.draratia.db.entity.FitnessGoWithAll

/**
 * minute km data
 */
data class ResultMinKmData(
        //平均配速
        val paceAvg: Double,
        //最低配速
        val maxPace: Double,
        //最高配速
        val minPace: Double,
        //最高速度
        val maxSpeed: Double,
        val surplusDuration: Double,
        val fitnessGoWithAll: FitnessGoWithAll,
        val resultMinKmDurList: ArrayList<ResultMinKmDur>

)
