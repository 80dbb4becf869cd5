/*
 * Binds recipe list rows. Each InfoDetailBean<Recipe> of the Data type shows its name as the
 * title. When the bean has an icon URL, a shimmer placeholder runs while Glide loads the icon into
 * ShimmerImageTarget. Taps on cl_item are reported as child clicks, and each row's ad placement id
 * comes from the bean's placeID.
 */
package com.draratia.ui.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.shimmer.ShimmerFrameLayout
import com.healthapplines.android.stepcounter.R
import com.draratia.model.DataType
import com.draratia.model.InfoDetailBean
import com.draratia.network.entity.resp.Recipe
import imageoptions.GlideOptions
import app.science.ui.ShimmerImageTarget

class RecipeAdapter : BaseDataAdapter<InfoDetailBean<Recipe>, BaseViewHolder>() {
    init {
        addChildClickViewIds(R.id.cl_item)

        addItemType(DataType.Data.ordinal, R.layout.item_recipe)
    }

    override fun convert(holder: BaseViewHolder, item: InfoDetailBean<Recipe>) {
        super.convert(holder, item)
        when (holder.itemViewType) {
            DataType.Data.ordinal -> {
                holder.setText(R.id.tv_title, item.info?.name)

                item.info?.iconUrl?.let {
                    holder.getView<ShimmerFrameLayout>(R.id.shimmer_image)
                        .setVisibility(View.VISIBLE)
                    holder.getView<ShimmerFrameLayout>(R.id.shimmer_image).startShimmer()

                    Glide.with(context).load(it).transition(GlideOptions.defaultTransition())
                        .into(ShimmerImageTarget(holder, holder.getView<ImageView>(R.id.iv_bg), 1))

                } ?: apply {
                    // With no icon URL, clearing iv_bg cancels any Glide request still bound to a
                    // reused row, so an earlier recipe's image cannot land here. The mask, title
                    // and image view are then forced visible.
                    Glide.with(context).clear(holder.getView<ImageView>(R.id.iv_bg))
                    holder.setVisible(R.id.iv_mask, true)
                    holder.setVisible(R.id.tv_title, true)
                    holder.setVisible(R.id.iv_bg, true)

                }
            }

        }
    }

    override fun getPlaceId(item: InfoDetailBean<Recipe>): String =
        (item as InfoDetailBean<*>).placeID
}
