/*
 * Updates a step counter animation frame by frame. Each frame writes the animated step count, its
 * percentage of maxValue and a matching progress value into one of two step info views, chosen by
 * kind.
 */
package ui.animation.listeners

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import app.calc.StepMetrics
import com.draratia.step.ui.widget.DayStepsInfoView
import com.draratia.step.ui.widget.DayStepsInfoViewLock

/**
 * 步数动画更新：kind 为 0 时更新 DayStepsInfoView，否则更新 DayStepsInfoViewLock
 */
class DayStepsInfoUpdater(
    val layout: ConstraintLayout,
    val maxValue: Int,
    val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            // The animated value must be an Int. The cast of layout smart-casts it for the
            // following lines.
            0 -> {
                (layout as DayStepsInfoView).binding.stepsText.text = animation.animatedValue.toString()
                layout.binding.percentText.text =
                    "${StepMetrics.percentOf(animation.animatedValue as Int, maxValue)}%"
                // The progress bar gets the percentage through toInt, while the label shows
                // percentOf's value as returned.
                layout.binding.progressBar.progress =
                    StepMetrics.percentOf(animation.animatedValue as Int, maxValue).toInt()
            }

            else -> {
                (layout as DayStepsInfoViewLock).binding.stepsText.text = animation.animatedValue.toString()
                layout.binding.percentText.text =
                    "${StepMetrics.percentOf(animation.animatedValue as Int, maxValue)}%"
                layout.binding.progressBar.progress =
                    StepMetrics.percentOf(animation.animatedValue as Int, maxValue).toInt()
            }
        }
    }
}
