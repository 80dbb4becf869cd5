package app.customplan.callbacks

import android.animation.ValueAnimator
import android.graphics.Rect
import com.android.billingclient.api.b0_2
import com.google.android.material.internal.ExpandCollapseAnimationHelper
import com.draratia.business.customplan.ui.PlanStartActivity
import kotlin.jvm.internal.Ref
import app.rate.CameraRateAnalyzer

/**
 * caseId selects how owner and extra are cast, so they must match the case or the cast throws.
 */
class AnimationUpdateListener(
    val caseId: Int,
    val owner: Any,
    val extra: Any,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (caseId) {
            0 -> {
                with(owner as PlanStartActivity) {
                    // Dividing by 100 and multiplying back gives the same percentage, for example
                    // 57 becomes 0.57 and then 57.
                    val value = (animation.animatedValue as Int) / 100.0
                    val progress = (value * 100).toInt()
                    mViewBind.loadingPro.progress = progress
                    // At 100 percent the animator in extra is cancelled before finishing, so later
                    // frames do not update a finished activity.
                    if (progress >= 100) {
                        (extra as ValueAnimator).cancel()
                        finish()
                    }
                }
            }

            1 -> {
                ExpandCollapseAnimationHelper.a(owner as ExpandCollapseAnimationHelper, extra as Rect, animation)
            }

            2 -> {
                with(owner as b0_2) {
                    // 拿到进度，均匀渐变
                    val value = animation.animatedValue.toString().toFloat()
                    with(extra as Ref.FloatRef) {
                        // Only the change since the last frame is passed on, for example 0.3 then
                        // 0.5 gives 0.2; element keeps the previous value.
                        if (value > 0) {
                            a(value - element)
                        } else {
                            b(kotlin.math.abs(value - element))
                        }
                        element = value
                    }
                }
            }

            else -> {
                with(owner as CameraRateAnalyzer) {
                    val progress = animation.animatedValue as Int
                    current = progress
                    listener?.onProgress(progress)
                    // Completion is reported once the progress reaches 100, after cancelling the
                    // animator in extra.
                    if (current >= 100) {
                        (extra as ValueAnimator).cancel()
                        listener?.onComplete(rate)
                    }
                }
            }
        }
    }
}
