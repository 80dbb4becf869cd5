package com.draratia.ui.viewmodel

import com.draratia.db.entity.FitnessGoEntity

/**
 * 健身运动结果
 */
data class TrainFitnessData(
        val trainTitle: String,
        val trainCover: String,
        //latlanList
        val latLngs: ArrayList<Pair<LatLan, LatLan>>,
        val times: Int,
        val fitnessGoEntity: FitnessGoEntity
)
