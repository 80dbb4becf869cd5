/*
 * Renders an article detail page as a list of typed rows: a head with title and cover image, text
 * paragraphs, inline images, a link row, recommended articles and two kinds of divider line. The
 * row kind comes from holder.itemViewType, matched against the DataType ordinals registered in
 * init. Each branch reads only the bean fields its kind uses. Taps on cl_item and on tv_link are
 * both reported as child clicks.
 */
package com.draratia.ui.adapter

import android.widget.ImageView
import androidx.credentials.provider.StringFormatter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.stepcounter.R
import com.draratia.db.entity.ArticlesEntity
import com.draratia.model.DataType
import com.draratia.model.InfoDetailBean
import imageoptions.GlideOptions
import app.callbacks2.ImageSizeListener

class ScienceDetailAdapter : BaseDataAdapter<InfoDetailBean<ArticlesEntity>, BaseViewHolder>() {

    init {
        addChildClickViewIds(R.id.cl_item)
        addChildClickViewIds(R.id.tv_link)

        addItemType(DataType.Data.ordinal, R.layout.item_science_detail_content)

        addItemType(DataType.Head.ordinal, R.layout.item_science_desc_head)

        addItemType(DataType.Data_Image.ordinal, R.layout.item_science_details_image)

        addItemType(DataType.Data_Link.ordinal, R.layout.item_science_detail_link)

        // The two divider types have a layout but no branch in convert, so their rows show only
        // the inflated layout plus whatever super.convert does.
        addItemType(DataType.Data_Line_14.ordinal, R.layout.item_news_details_line)

        addItemType(DataType.Data_Recommend.ordinal, R.layout.item_articles_result)

        addItemType(DataType.Data_Line_0_5.ordinal, R.layout.item_news_details_line_0_5)

    }

    override fun convert(holder: BaseViewHolder, item: InfoDetailBean<ArticlesEntity>) {
        super.convert(holder, item)
        when (holder.itemViewType) {

            DataType.Data.ordinal -> {
                holder.setText(R.id.tv_content, item.splitContent)
            }

            DataType.Head.ordinal -> {
                holder.setText(R.id.tv_title, item.info?.title)

                item.info?.imgUrl?.let {
                    // The head image is loaded without the transition that the recommend rows use.
                    Glide.with(context).load(it).into(holder.getView<ImageView>(R.id.iv_bg))
                }
            }

            DataType.Data_Image.ordinal -> {
                StringFormatter.log("ScienceDetailAdapter ScienceDetailAdapter ", item.imageUrl, false, 7, null)

                // The image is loaded as a bitmap with a transparent placeholder, and
                // ImageSizeListener receives the holder and this adapter along with the load
                // result.
                Glide.with(context).asBitmap().load(item.imageUrl)
                    .placeholder(R.drawable.layer_load_placeholder_trans)
                    .listener(ImageSizeListener(holder, this))
                    .into(holder.getView<ImageView>(R.id.iv_image))
            }

            DataType.Data_Link.ordinal -> {
                holder.setText(R.id.tv_link, item.title)
            }

            DataType.Data_Recommend.ordinal -> {
                holder.setText(R.id.tv_title, item.info?.title)
                holder.setText(R.id.tv_sub_title, item.info?.content)
                item.info?.imgUrl?.let {
                    Glide.with(context).load(it).transition(GlideOptions.defaultTransition())
                        .into(holder.getView<ImageView>(R.id.iv_bg))
                }
            }

        }
    }

    override fun getPlaceId(item: InfoDetailBean<ArticlesEntity>): String =
        (item as InfoDetailBean<*>).placeID

    companion object {
        const val BASE_VIEW_TYPE = 0
    }
}
