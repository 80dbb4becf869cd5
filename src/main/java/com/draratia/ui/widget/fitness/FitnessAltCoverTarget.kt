package com.draratia.ui.widget.fitness

import android.graphics.drawable.Drawable
import androidx.core.view.isVisible
import com.draratia.ui.view.CoverImageView

class FitnessAltCoverTarget(private val coverView: CoverImageView, private val recommendView: FitnessRecommendView) : r0.c<Drawable>(coverView) {
    override fun d(resource: Drawable?) {
        coverView.setImageDrawable(resource)
    }

    /**
     * These are the same steps as in FitnessCoverTarget, applied to layoutSecondPlan; keep i and j
     * matching so the second loading view is hidden on either path.
     */
    override fun i(resource: Drawable, transition: s0.c<in Drawable>?) {
        super.i(resource, transition)
        recommendView.binding.layoutSecondPlan.layoutCover.loadingView.d()
        recommendView.binding.layoutSecondPlan.layoutCover.loadingView.isVisible = false
    }
    override fun j(errorDrawable: Drawable?) {
        super.j(errorDrawable)
        recommendView.binding.layoutSecondPlan.layoutCover.loadingView.d()
        recommendView.binding.layoutSecondPlan.layoutCover.loadingView.isVisible = false
    }
}
