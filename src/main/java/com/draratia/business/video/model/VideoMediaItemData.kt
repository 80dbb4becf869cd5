/*
 * Wraps optional media info as one row of a multi-type list.
 */
package com.draratia.business.video.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.draratia.model.DataType

data class VideoMediaItemData(
    val dataType: DataType,
    val mediaInfo: MediaInfo?,
    var adPos: Int = 0
) : MultiItemEntity {
    /**
     * Uses the DataType ordinal as the view type, as VideoItemData does.
     */
    override val itemType: Int get() {
        return dataType.ordinal
    }
}
