/*
 * Models a training-history row for a multi-type adapter. It can hold a training record, a fitness
 * result and a start time. Every field except dataType has a default.
 */
package com.draratia.ui.viewmodel

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.draratia.db.entity.TrainEntity
import com.draratia.model.DataType

/**
 * 运动 - 训练历史
 */
data class TrainHistoryFitnessData(val dataType: DataType,
                                   val startTime: Long = 0,
                                   val trainEntity: TrainEntity? = null,
                                   val trainFitnessData: TrainFitnessData? = null,
                                   val placeId: String = "") : MultiItemEntity {

    /**
     * The view type is the DataType ordinal, the same mapping TrainHistoryData uses.
     */
    override val itemType: Int get() {
        return dataType.ordinal
    }

    // printed under the TrainHistoryData label
    override fun toString(): String {
        // The label says TrainHistoryData, so log lines match that class's name rather than this
        // one.
        return "TrainHistoryData(dataType=$dataType, startTime=$startTime, trainEntity=$trainEntity, trainFitnessData=$trainFitnessData, placeId=$placeId)"
    }

}
