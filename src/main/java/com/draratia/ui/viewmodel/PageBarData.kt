/*
 * Holds one row of a multi-type list: itemType is the ordinal of dataType, so the adapter picks a
 * layout per DataType constant, and a row may carry a TrainDetail, a FitnessBar or a placeId.
 */
package com.draratia.ui.viewmodel

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.draratia.model.DataType
import com.draratia.network.entity.resp.FitnessBar
import com.draratia.network.entity.resp.TrainDetail

class PageBarData(
    val dataType: DataType,
    val trainDetail: TrainDetail? = null,
    val fitnessBar: FitnessBar? = null,
    val placeId: String = ""
) : MultiItemEntity {
    /**
     * Depends on the enum's declaration order, so reordering DataType constants changes every
     * row's view type.
     */
    override val itemType: Int
        get() = dataType.ordinal

    override fun toString(): String {
        return "PageBarData(dataType=$dataType, trainDetail=$trainDetail, fitnessBar=$fitnessBar, placeId=$placeId)"
    }

    /**
     * Hashes the same four fields that equals compares, with a null detail counting as 0, so equal
     * rows get equal hashes.
     */
    override fun hashCode(): Int {
        var result = dataType.hashCode()
        result = 31 * result + (trainDetail?.hashCode() ?: 0)
        result = 31 * result + (fitnessBar?.hashCode() ?: 0)
        result = 31 * result + placeId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageBarData) return false

        if (dataType != other.dataType) return false
        if (trainDetail != other.trainDetail) return false
        if (fitnessBar != other.fitnessBar) return false
        if (placeId != other.placeId) return false

        return true
    }
}
