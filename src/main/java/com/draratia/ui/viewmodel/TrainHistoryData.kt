/*
 * Wraps an optional training record as an adapter row typed by DataType.
 */
package com.draratia.ui.viewmodel

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.draratia.db.entity.TrainEntity
import com.draratia.model.DataType

/**
 * 运动 - 训练历史
 */
data class TrainHistoryData(val dataType: DataType, val trainEntity: TrainEntity?, val placeId: String = "") : MultiItemEntity {
    /**
     * The view type is the DataType ordinal, so constant order matters.
     */
    override val itemType: Int get() {
        return dataType.ordinal
    }
}
