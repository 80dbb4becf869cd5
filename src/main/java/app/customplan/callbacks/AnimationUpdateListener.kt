/*
 * Drives two progress displays from one ValueAnimator update callback, chosen by caseId. Case 0
 * fills a PlanStartActivity loading bar and finishes the activity. Any other case updates a
 * CameraRateAnalyzer and notifies its listener. The animated value must be an Int and extra must
 * be a ValueAnimator, because both are cast without checks. In both cases, reaching 100 cancels
 * extra.
 */
package app.customplan.callbacks

import android.animation.ValueAnimator
import com.draratia.business.customplan.ui.PlanStartActivity
import app.rate.CameraRateAnalyzer
import kotlin.math.roundToInt

class AnimationUpdateListener(
    val caseId: Int,
    val owner: Any,
    val extra: Any,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (caseId) {
            0 -> {
                with(owner as PlanStartActivity) {
                    // Dividing by 100.0 and then multiplying and rounding gives back the same
                    // whole number: 57 becomes 0.57 and then 57 again.
                    val value = (animation.animatedValue as Int) / 100.0
                    val progress = (value * 100).roundToInt()
                    mViewBind.loadingPro.progress = progress
                    if (progress >= 100) {
                        (extra as ValueAnimator).cancel()
                        finish()
                    }
                }
            }

            else -> {
                with(owner as CameraRateAnalyzer) {
                    val progress = animation.animatedValue as Int
                    // The progress is stored before the listener is called and before the 100
                    // check, so onSizeChanged sees the value that onSettled follows.
                    this.progress = progress
                    listener?.onSizeChanged(progress)
                    if (this.progress >= 100) {
                        (extra as ValueAnimator).cancel()
                        listener?.onSettled()
                    }
                }
            }
        }
    }
}
