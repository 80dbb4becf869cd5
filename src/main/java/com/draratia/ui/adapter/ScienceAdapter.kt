/*
 * Binds article list rows for one placement. Each ScienceBean of the Data type shows its article
 * title and its content, or empty text when the content is null. When an image URL exists, a
 * shimmer runs while Glide loads the picture into ShimmerImageTarget. The placeId given at
 * construction feeds getPlaceId, and canShowAd defers to the loadMoreCondition lambda the owner
 * may set.
 */
package com.draratia.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.camera.core.StringJoins
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.shimmer.ShimmerFrameLayout
import com.healthapplines.android.stepcounter.R
import com.draratia.model.DataType
import com.draratia.model.ScienceBean
import imageoptions.GlideOptions
import app.science.ui.ShimmerImageTarget

open class ScienceAdapter(val placeId: String) : BaseDataAdapter<ScienceBean, BaseViewHolder>() {

    init {
        addChildClickViewIds(R.id.cl_item)

        addItemType(DataType.Data.ordinal, R.layout.item_articles)
    }

    override fun convert(holder: BaseViewHolder, item: ScienceBean) {
        super.convert(holder, item)

        when (holder.itemViewType) {

            DataType.Data.ordinal -> {
                holder.setText(R.id.tv_title, item.articles?.title)

                holder.setText(R.id.tv_sub_title, item.articles?.content ?: "")

                item.articles?.imgUrl?.let {
                    holder.getView<ShimmerFrameLayout>(R.id.shimmer_item)
                        .setVisibility(View.VISIBLE)
                    holder.getView<ShimmerFrameLayout>(R.id.shimmer_item).startShimmer()

                    Glide.with(context).load(it).transition(GlideOptions.defaultTransition())
                        .into(ShimmerImageTarget(holder, holder.getView<ImageView>(R.id.iv_bg), 2))

                } ?: apply {

                    // With no image URL, the pending Glide request is cleared and the drawable set
                    // to null. This way a reused row shows neither an older article's picture nor
                    // a late-finishing load. Title, subtitle and image view are then made visible.
                    Glide.with(context).clear(holder.getView<ImageView>(R.id.iv_bg))
                    holder.getView<ImageView>(R.id.iv_bg).setImageDrawable(null)
                    holder.setVisible(R.id.tv_title, true)
                    holder.setVisible(R.id.tv_sub_title, true)
                    holder.setVisible(R.id.iv_bg, true)
                }

            }

        }
    }

    /**
     * Items with a positive adPosition, or any item when placeId is "Science_", get StringJoins.joinKey(placeId,
     * adPosition). All others use placeId unchanged.
     */
    override fun getPlaceId(item: ScienceBean): String =
        (item as ScienceBean).run {
            if (adPosition > 0 || "Science_" ==placeId) {
                StringJoins.joinKey(placeId, adPosition)
            } else placeId
        }

    /**
     * This lambda is asked on every canShowAd call; while it is null, ads are reported as not
     * showable.
     */
    var loadMoreCondition:(()->Boolean)? = null
    override fun canShowAd(): Boolean =
        loadMoreCondition?.invoke() ?: false


}
