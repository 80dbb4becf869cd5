/*
 * Turns each frame of an integer progress animation into a load-progress callback on the splash
 * activity. At 100 or above, it launches the activity's loading action in its lifecycle scope and
 * cancels the activity's progress animator.
 */
package com.draratia.ui.activity

import android.animation.ValueAnimator
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class SplashProgressListener(private val activity: SplashBaseActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animateValue = animation.animatedValue as Int
        val index = (animateValue / 100.0 * 100).toInt()
        activity.onLoadProgress(index)
        if (index >= 100) {
            // Progress is complete: run the loading action and stop the animation
            activity.lifecycleScope.launch { activity.runLoadingAction(activity) }
            activity.progressAnimator?.cancel()
        }
    }
}
