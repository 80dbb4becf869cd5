/*
 * Binds science article rows: each data row gets its title and subtitle, and a row with an image
 * URL shows a shimmer placeholder while Glide loads into ShimmerImageTarget, which receives the
 * holder and image view. A row without a URL skips the shimmer and shows its views at once. Set
 * prefix before getPlaceId is called, because it reads prefix.
 */
package com.draratia.ui.fragment.science

import android.widget.ImageView

import androidx.core.view.isVisible

import app.science.ui.ShimmerImageTarget

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.shimmer.ShimmerFrameLayout
import com.healthapplines.android.stepcounter.R
import com.draratia.model.DataType
import com.draratia.model.ScienceBean
import com.draratia.ui.adapter.BaseDataAdapter

import imageoptions.GlideOptions


class HomeScienceAdapter : BaseDataAdapter<ScienceBean, BaseViewHolder>() {
    lateinit var prefix: String

    init {
        addItemType(DataType.Data.ordinal, R.layout.item_home_articles)
    }
    override fun getPlaceId(item: ScienceBean): String {
        // With prefix "Home_", adPosition 3 gives "Home_3" and adPosition 0 gives "Home_"; with
        // prefix "Science_" the position is always appended, so 0 gives "Science_0".
        return if (item.adPosition>0||"Science_"==prefix){
            prefix+item.adPosition
        }else{
            prefix
        }
    }

    override fun convert(holder: BaseViewHolder, item: ScienceBean) {
        super.convert(holder, item)
        if (holder.itemViewType == DataType.Data.ordinal) {
            holder.setText(R.id.tv_title, item.articles?.title)
            holder.setText(R.id.tv_sub_title, item.articles?.content ?: "")
            item.articles?.imgUrl?.let { url->
                holder.getView<ShimmerFrameLayout>(R.id.shimmer_item).isVisible = true
                holder.getView<ShimmerFrameLayout>(R.id.shimmer_item).startShimmer()
                val request = Glide.with(context).load(url).apply(GlideOptions.defaultOptions())
                val imageView = holder.getView<ImageView>(R.id.iv_bg)
                request.into(ShimmerImageTarget(holder, imageView, 0))
            } ?: kotlin.run {
                // Clearing cancels any earlier request made through a recycled holder, so an old
                // image cannot arrive on this row.
                Glide.with(context).clear(holder.getView<ImageView>(R.id.iv_bg))
                holder.setVisible(R.id.tv_title, true)
                holder.setVisible(R.id.tv_sub_title, true)
                holder.setVisible(R.id.iv_bg, true)
            }
        }
    }
}
