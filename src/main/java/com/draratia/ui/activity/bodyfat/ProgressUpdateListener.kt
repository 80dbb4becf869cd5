/*
 * Moves BodyFatCalculateActivity's training progress bar with each animated Int value. At exactly
 * 100 it hides the calculating text, shows the success icon, and runs afterProgressDelay in the
 * activity's lifecycle scope.
 */
package com.draratia.ui.activity.bodyfat

import android.animation.ValueAnimator
import android.util.Log
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ProgressUpdateListener(private val activity: BodyFatCalculateActivity) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast needs an animator that produces Int values.
        val progress = animation.animatedValue as Int
        activity.binding.customizedTrainBinding.pbTrain.setProgress(progress)
        if (progress == 100) {
            Log.d("BodyFatCalculate", "playProgress ${activity.fromSource}")
            activity.binding.customizedTrainBinding.tvCalculating.isVisible = false
            activity.binding.customizedTrainBinding.ivSuccess.isVisible = true
            // The coroutine is cancelled together with the activity's lifecycle.
            activity.lifecycleScope.launch {
                activity.afterProgressDelay()
            }
        }
    }
}
