/*
 * Glide target for a plan row's background image. It writes the drawable through the row's holder
 * into iv_bg and stops and hides the row's shimmer placeholder once loading succeeds or fails.
 */
package com.draratia.ui.fragment.fitness

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.shimmer.ShimmerFrameLayout
import com.healthapplines.android.stepcounter.R
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition

class ShimmerImageTarget(private val holder: BaseViewHolder, view: ImageView) :  ImageViewTarget<Drawable?>(view) {
    override fun setResource(resource: Drawable?) {
        holder.setImageDrawable(R.id.iv_bg, resource)
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
        super.onResourceReady(resource, transition)
        holder.getView<ShimmerFrameLayout>(R.id.shimmer_image).stopShimmer()
        holder.getView<ShimmerFrameLayout>(R.id.shimmer_image).visibility = View.GONE
    }

    /**
     * A failed load also ends the shimmer, so the placeholder does not keep animating over a row
     * with no image.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        holder.getView<ShimmerFrameLayout>(R.id.shimmer_image).stopShimmer()
        holder.getView<ShimmerFrameLayout>(R.id.shimmer_image).visibility = View.GONE
    }
}
