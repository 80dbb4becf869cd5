/*
 * Binds video feed rows for a multi-type adapter. Only the Data item type has a layout registered,
 * and taps on the cover image are reported as child clicks. For Data rows it loads the creator
 * icon and cover with Glide and fills in the creator name and content. It also shows a formatted
 * like count and tints the like icon by likeFlag. getPlaceId builds each row's place id from the
 * empty placeId prefix plus the item's adPos.
 */
package com.draratia.business.video.ui.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.credentials.provider.StringFormatter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.stepcounter.R
import com.draratia.business.video.VideoRepository
import com.draratia.business.video.model.VideoItemData
import com.draratia.model.DataType
import com.draratia.ui.adapter.BaseDataAdapter

class VideoAdapter : BaseDataAdapter<VideoItemData, BaseViewHolder>() {

    /**
     * Because this is empty, getPlaceId returns only adPos as text; an adPos of 3 gives "3".
     */
    val placeId = ""

    init {
        //需要点击到的视图id
        addChildClickViewIds(R.id.iv_cover)
        addItemType(DataType.Data.ordinal, R.layout.item_video)
    }

    override fun getPlaceId(item: VideoItemData): String {
        return placeId + item.adPos
    }

    override fun convert(holder: BaseViewHolder, item: VideoItemData) {
        // The base adapter's binding runs before the Data-specific views are filled.
        super.convert(holder, item)
        when (item.itemType) {
            DataType.Data.ordinal -> {
                StringFormatter.log("headerLayoutCount==========", item.videoBean?.content, false, 7, null)
                // When videoBean is null nothing is bound, so the row keeps whatever its views
                // already show.
                item.videoBean?.let { videoV ->
                    //视频封面图片
                    Glide.with(context)
                        .load(videoV.mediaIcon)
                        .into(holder.getView<ImageView>(R.id.iv_media))
                    Glide.with(context)
                        .load(videoV.coverImgUrl)
                        .into(holder.getView<ImageView>(R.id.iv_cover))
                    holder.setText(R.id.tv_media, videoV.mediaName)
                    //内容
                    holder.setText(R.id.tv_content, videoV.content)
                    //点赞数
                    holder.setText(R.id.tv_like, VideoRepository.formatLikeCount(videoV.likeCount))
                    // Only 0 counts as not liked and gets a white tint, and any other value gets
                    // the amber tint. Both branches set a tint, so a reused row never keeps the
                    // previous item's state.
                    if (videoV.likeFlag == 0) {
                        val lightColor = ContextCompat.getColor(context, R.color.white)
                        val colorStateList = ColorStateList.valueOf(lightColor)
                        ImageViewCompat.setImageTintList(holder.getView<ImageView>(R.id.iv_like), colorStateList)
                    } else {
                        val lightColor = Color.parseColor("#FFC530")
                        val colorStateList = ColorStateList.valueOf(lightColor)
                        ImageViewCompat.setImageTintList(holder.getView<ImageView>(R.id.iv_like), colorStateList)
                    }
                }
            }
        }
    }

}
