/*
 * Binds recipe rows for a list. Each data row gets the recipe name and, when the recipe has an
 * icon URL, a Glide load into a shimmer-aware target; rows without one are reset to an empty,
 * non-shimmering image. Taps on cl_item are reported as child clicks, and getPlaceId exposes each
 * item's placeID.
 */
package com.draratia.ui.fragment.recipe

import android.widget.ImageView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.shimmer.ShimmerFrameLayout
import com.healthapplines.android.stepcounter.R
import com.draratia.model.DataType
import com.draratia.model.InfoDetailBean
import com.draratia.network.entity.resp.Recipe
import com.draratia.ui.adapter.BaseDataAdapter
import app.science.ui.ShimmerImageTarget

class HomeRecipeAdapter : BaseDataAdapter<InfoDetailBean<Recipe>, BaseViewHolder>() {

    init {
        addChildClickViewIds(R.id.cl_item)
        // Data
        addItemType(DataType.Data.ordinal, R.layout.item_home_recipe)
    }

    override fun getPlaceId(item: InfoDetailBean<Recipe>): String {
        return (item as InfoDetailBean<*>).placeID
    }

    override fun convert(helper: BaseViewHolder, item: InfoDetailBean<Recipe>) {
        super.convert(helper, item)
        //Data
        if (helper.itemViewType == DataType.Data.ordinal) {
            val recipe = item.info
            helper.setText(R.id.tv_title, recipe?.name)
            var infoUrl: String? = null
            // A null info, or one that is not a Recipe, leaves infoUrl null and takes the reset
            // branch.
            when (item.info) {
                is Recipe -> infoUrl = (item.info as Recipe).iconUrl
            }
            if (infoUrl != null) {
                helper.getView<ShimmerFrameLayout>(R.id.shimmer_home_recipe).isVisible = true
                helper.getView<ShimmerFrameLayout>(R.id.shimmer_home_recipe).startShimmer()
                val requestBuilder = com.bumptech.glide.Glide.with(context).load(infoUrl).apply(imageoptions.GlideOptions.defaultOptions())
                requestBuilder.into(ShimmerImageTarget(
                        helper,
                        helper.getView<ImageView>(R.id.iv_bg),
                        3
                    ))
            } else {
                // Clearing the Glide request and then the drawable keeps an earlier load on this
                // recycled holder from landing in the image, and removes the old picture.
                Glide.with(context).clear(helper.getView<ImageView>(R.id.iv_bg))
                helper.getView<ImageView>(R.id.iv_bg).setImageDrawable(null)
                helper.getView<ShimmerFrameLayout>(R.id.shimmer_home_recipe).stopShimmer()
                helper.getView<ShimmerFrameLayout>(R.id.shimmer_home_recipe).isVisible = false
                helper.setVisible(R.id.tv_title, true)
                helper.setVisible(R.id.iv_bg, true)
            }
        }
    }
}
