package com.draratia.ui.widget.fitness

import android.graphics.drawable.Drawable
import androidx.core.view.isVisible
import com.draratia.ui.view.CoverImageView

class FitnessCoverTarget(private val coverView: CoverImageView, private val recommendView: FitnessRecommendView) : r0.c<Drawable>(coverView) {
    override fun d(resource: Drawable?) {
        coverView.setImageDrawable(resource)
    }

    /**
     * i and j both call super first, then call d() on the first plan's loading view and hide it,
     * so it is hidden whichever of the two runs.
     */
    override fun i(resource: Drawable, transition: s0.c<in Drawable>?) {
        super.i(resource, transition)
        recommendView.binding.layoutFirstPlan.layoutCover.loadingView.d()
        recommendView.binding.layoutFirstPlan.layoutCover.loadingView.isVisible = false
    }
    override fun j(errorDrawable: Drawable?) {
        super.j(errorDrawable)
        recommendView.binding.layoutFirstPlan.layoutCover.loadingView.d()
        recommendView.binding.layoutFirstPlan.layoutCover.loadingView.isVisible = false
    }
}
