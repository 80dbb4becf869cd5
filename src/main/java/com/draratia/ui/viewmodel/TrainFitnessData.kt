package com.draratia.ui.viewmodel

import com.draratia.db.entity.FitnessGoEntity
import com.google.android.gms.maps.model.LatLng

/**
 * 健身运动结果
 */
data class TrainFitnessData(
        val trainTitle: String,
        val trainCover: String,
        //latlanList
        val latLngs: ArrayList<LatLng>,
        val times: Int,
        val fitnessGoEntity: FitnessGoEntity
)
