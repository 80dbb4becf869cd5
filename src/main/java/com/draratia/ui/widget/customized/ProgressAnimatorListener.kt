package com.draratia.ui.widget.customized

import android.animation.ValueAnimator

/**
 * Writes each animated integer, divided by 100.0, multiplied by 100 and truncated, onto the
 * training bar. It runs onTarget when the value equals targetProgress, but only if notifyOnTarget
 * is set.
 */
class ProgressAnimatorListener(
    private val view: ProgressPointView,
    private val targetProgress: Int,
    private val notifyOnTarget: Boolean,
    private val onTarget: () -> Unit
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Int
        view.binding.customizedTrainingBar.progress = (progress / 100.0 * 100).toInt()

        if (progress == targetProgress && notifyOnTarget) {
            onTarget()
        }
    }
}
