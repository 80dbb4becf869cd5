/*
 * Binds creator rows for a multi-type adapter registered only for the Data type. When mediaInfo is
 * present it loads the icon with Glide and sets the name. The place id is placeId followed by
 * adPos.
 */
package com.draratia.business.video.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.stepcounter.R
import com.draratia.business.video.model.VideoMediaItemData
import com.draratia.model.DataType
import com.draratia.ui.adapter.BaseDataAdapter

class VideoMediaAdapter : BaseDataAdapter<VideoMediaItemData, BaseViewHolder>() {


    /**
     * Until set, getPlaceId concatenates a null String?, so an adPos of 3 gives "null3".
     */
    var placeId: String? = null

    init {
        addItemType(DataType.Data.ordinal, R.layout.item_video_media)
    }

    override fun getPlaceId(item: VideoMediaItemData): String {
       return placeId + item.adPos
    }

    override fun convert(holder: BaseViewHolder, item: VideoMediaItemData) {
        super.convert(holder, item)
        when (item.itemType) {
            DataType.Data.ordinal -> {
                val mediaV = item.mediaInfo
                // A null mediaInfo leaves the icon and name as they were.
                if (mediaV != null) {
                    Glide.with(context)
                        .load(mediaV.mediaIcon)
                        .into(holder.getView<ImageView>(R.id.iv_media))
                    holder.setText(R.id.tv_media, mediaV.mediaName)
                }

            }
        }
    }

}
