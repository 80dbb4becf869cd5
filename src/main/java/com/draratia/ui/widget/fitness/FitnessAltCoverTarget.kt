/*
 * A Glide target that puts the loaded drawable into a CoverImageView. When the load finishes,
 * fails or is cleared, it stops and hides the shimmer placeholder of the second plan in a
 * FitnessRecommendView.
 */
package com.draratia.ui.widget.fitness

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import androidx.core.view.isVisible
import com.draratia.ui.view.CoverImageView

class FitnessAltCoverTarget(private val coverView: CoverImageView, private val recommendView: FitnessRecommendView) : ImageViewTarget<Drawable>(coverView) {
    /**
     * Glide passes the drawable here, or null when the target is cleared. It is set directly on
     * the cover view.
     */
    override fun setResource(resource: Drawable?) {
        coverView.setImageDrawable(resource)
    }

    /**
     * These are the same steps as in FitnessCoverTarget, applied to layoutSecondPlan; keep onResourceReady, onLoadFailed and onLoadCleared
     * matching so the second loading view is hidden on any path.
     */
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // super runs first, so the base target applies the image before the placeholder is taken
        // down.
        super.onResourceReady(resource, transition)
        // The shimmer is stopped before its view is hidden, so no animation keeps running on an
        // invisible view.
        recommendView.binding.viewPlan2.shimmerImage.view.stopShimmer()
        recommendView.binding.viewPlan2.shimmerImage.view.isVisible = false
    }
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        recommendView.binding.viewPlan2.shimmerImage.view.stopShimmer()
        recommendView.binding.viewPlan2.shimmerImage.view.isVisible = false
    }
    override fun onLoadCleared(errorDrawable: Drawable?) {
        super.onLoadCleared(errorDrawable)
        recommendView.binding.viewPlan2.shimmerImage.view.stopShimmer()
        recommendView.binding.viewPlan2.shimmerImage.view.isVisible = false
    }
}
