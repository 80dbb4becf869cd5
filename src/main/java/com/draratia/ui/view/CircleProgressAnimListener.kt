package com.draratia.ui.view

import android.animation.ValueAnimator
import com.draratia.ui.widget.CircleProgressView

/**
 * Animator update listener of a [CircleProgressView].
 *
 * onAnimationUpdate(animation: ValueAnimator):
 *   Stores the animated fraction, derives the shown progress value from it
 *   (fraction * maxValue) and redraws the view.
 */
class CircleProgressAnimListener(private val circleProgress: CircleProgressView) :
    ValueAnimator.AnimatorUpdateListener {
    /**
     * animatedValue must be a Float, or the cast throws. The shown value scales with maxValue; for
     * example a fraction of 0.25 with maxValue 2000 gives 500.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Step 1: circleProgress already captured via constructor

        // Step 2: Update animatedFraction state
        val fraction = animation.animatedValue as Float
        // The fraction is stored before value is set, so the redraw reads both from the same
        // frame.
        circleProgress.animatedFraction = fraction

        // Step 3: Compute animated progress value
        // Convert fraction to actual progress units
        circleProgress.progress = fraction * circleProgress.max

        // Step 4: Trigger redraw to show updated progress
        circleProgress.invalidate()
    }

}
