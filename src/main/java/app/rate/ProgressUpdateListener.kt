/*
 * Update listener for the closing animation in CameraRateAnalyzer.onOffsetChanged: it copies each
 * value into progress, forwards it while pressed, and at 100 invokes the completion and cancels
 * the animator.
 */
package app.rate

import android.animation.ValueAnimator
import fitness.CompletionAction

class ProgressUpdateListener(
    val analyzer: CameraRateAnalyzer,
    val onComplete: CompletionAction,
    val animator: ValueAnimator,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val intValue: Int = animation.animatedValue as Int
        analyzer.progress = intValue
        if (analyzer.pressed) {
            analyzer.listener?.onSizeChanged(intValue)
        }
        if (analyzer.progress >= 100) {
            onComplete.invoke()
            animator.cancel()
        }
    }
}
