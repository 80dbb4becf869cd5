/*
 * Drives one row of the calculation screen's three-stage progress animation, with each stage
 * chained to the next. Every animation frame writes the animated value into the progress bar of
 * the row chosen by stepIndex. When the value hits 100, the row swaps its calculating label for a
 * success icon. The activity then starts the next step, or, after the last row, runs playProgress
 * in its lifecycleScope.
 */
package com.draratia.ui.activity.customized

import android.animation.ValueAnimator
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ProgressAnimatorListener(val stepIndex: Int, val activity: CustomizedCalculateActivity) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // animatedValue must be an Int, so the animator must be built from int values; any other
        // type throws here.
        val progressValue = animation.animatedValue as Int
        activity.binding.apply {
            when (stepIndex) {
                0 -> {
                    dailyCaloriesBinding.pbTrain.progress = progressValue
                    // The chain advances only on an exact 100, so the animator's final value must
                    // be 100 or the next step never starts.
                    if (progressValue == 100) {
                        dailyCaloriesBinding.tvCalculating.isGone = true
                        dailyCaloriesBinding.ivSuccess.isVisible = true
                        activity.startProgressAnimation(1)
                    }
                }

                1 -> {
                    caloricDeficitBinding.pbTrain.progress = progressValue
                    if (progressValue == 100) {
                        caloricDeficitBinding.tvCalculating.isGone = true
                        caloricDeficitBinding.ivSuccess.isVisible = true
                        activity.startProgressAnimation(2)
                    }
                }

                else -> {
                    customizedTrainBinding.pbTrain.progress = progressValue
                    if (progressValue == 100) {
                        customizedTrainBinding.tvCalculating.isGone = true
                        customizedTrainBinding.ivSuccess.isVisible = true
                        // Launched in the activity's lifecycleScope, so the work is cancelled if
                        // the activity is destroyed first.
                        activity.lifecycleScope.launch {
                            activity.playProgress()
                        }
                    }
                }
            }

        }
    }
}
