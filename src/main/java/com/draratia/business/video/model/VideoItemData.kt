/*
 * Wraps an optional video as one row of a multi-type list.
 */
package com.draratia.business.video.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.draratia.model.DataType

data class VideoItemData(
    val dataType: DataType,
    val videoBean: VideoInfo?,
    var adPos: Int = 0
) : MultiItemEntity {
    /**
     * The view type is the DataType ordinal, so reordering DataType changes it.
     */
    override val itemType: Int get() {
        return dataType.ordinal
    }
}
