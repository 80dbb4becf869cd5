/*
 * Glide target for a course cover that keeps the row's text and cover hidden while the image
 * loads, then reveals them and stops and hides the shimmer. Success and failure end in the same
 * visible state.
 */
package com.draratia.ui.fragment.train

import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.core.view.isVisible

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.shimmer.ShimmerFrameLayout
import com.healthapplines.android.stepcounter.R

import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition

class TrainCoverTarget(private val holder: BaseViewHolder,imageView: ImageView) : ImageViewTarget<Drawable>(imageView) {
    override fun setResource(resource: Drawable?) {
        // The drawable is written through the holder to iv_cover, not to the view passed to the
        // constructor.
        holder.setImageDrawable(R.id.iv_cover, resource)
    }
    override fun onLoadStarted(placeholder: Drawable?) {
        super.onLoadStarted(placeholder)
        holder.setVisible(R.id.tv_title,false)
        holder.setVisible(R.id.tv_count,false)
        holder.setVisible(R.id.iv_cover,false)
    }
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        super.onResourceReady(resource, transition)
        holder.setVisible(R.id.tv_title,true)
        holder.setVisible(R.id.tv_count,true)
        holder.setVisible(R.id.iv_cover,true)
        holder.getView<ShimmerFrameLayout>(R.id.shimmer_item).stopShimmer()
        holder.getView<ShimmerFrameLayout>(R.id.shimmer_item).isVisible = false
    }
    override fun onLoadFailed(errorDrawable: Drawable?) {
        // Failure also reveals the views and stops the shimmer, so a broken URL never leaves the
        // row hidden behind an endless placeholder.
        super.onLoadFailed(errorDrawable)
        holder.setVisible(R.id.tv_title,true)
        holder.setVisible(R.id.tv_count,true)
        holder.setVisible(R.id.iv_cover,true)
        holder.getView<ShimmerFrameLayout>(R.id.shimmer_item).stopShimmer()
        holder.getView<ShimmerFrameLayout>(R.id.shimmer_item).isVisible = false
    }
}
