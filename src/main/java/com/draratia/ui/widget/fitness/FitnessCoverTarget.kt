package com.draratia.ui.widget.fitness

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import androidx.core.view.isVisible
import com.draratia.ui.view.CoverImageView

class FitnessCoverTarget(private val coverView: CoverImageView, private val recommendView: FitnessRecommendView) : ImageViewTarget<Drawable>(coverView) {
    override fun setResource(resource: Drawable?) {
        coverView.setImageDrawable(resource)
    }

    /**
     * onResourceReady, onLoadFailed and onLoadCleared all call super first, then call stopShimmer() on the first plan's loading view and hide it,
     * so it is hidden whichever of them runs.
     */
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        super.onResourceReady(resource, transition)
        recommendView.binding.viewPlan1.shimmerImage.view.stopShimmer()
        recommendView.binding.viewPlan1.shimmerImage.view.isVisible = false
    }
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        recommendView.binding.viewPlan1.shimmerImage.view.stopShimmer()
        recommendView.binding.viewPlan1.shimmerImage.view.isVisible = false
    }
    override fun onLoadCleared(errorDrawable: Drawable?) {
        super.onLoadCleared(errorDrawable)
        recommendView.binding.viewPlan1.shimmerImage.view.stopShimmer()
        recommendView.binding.viewPlan1.shimmerImage.view.isVisible = false
    }
}
