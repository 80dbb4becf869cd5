/*
 * Wraps an optional training course as an adapter row whose view type comes from its DataType.
 */
package com.draratia.ui.viewmodel

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.draratia.model.DataType
import com.draratia.network.entity.resp.TrainCourse

data class TrainCourseData(val dataType: DataType, val entity: TrainCourse? = null, val placeId: String = "") : MultiItemEntity {

    /**
     * This uses the enum ordinal, so reordering the DataType constants changes the view types.
     */
    override val itemType: Int get() {
        return dataType.ordinal
    }

}
