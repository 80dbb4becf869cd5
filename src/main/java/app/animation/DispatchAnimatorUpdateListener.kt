/*
 * Turns each ValueAnimator frame into a UI change, with one listener class serving many unrelated
 * animations. Each update reads animatedValue or animatedFraction, converts it for the target
 * chosen by type and pushes it there: drawables, corner radius, drawer scrim, callbacks, custom
 * progress views, splash progress, view scale or dialog text. The cast of target is what ties a
 * type to its kind of object, so a mismatch throws ClassCastException on the first frame.
 */
package app.animation

import android.util.Log
import android.animation.ValueAnimator

import androidx.core.graphics.ColorUtils
import androidx.drawerlayout.widget.DrawerLayout

import com.airbnb.lottie.LottieDrawable
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.DialogAppWidgetGuideBinding
import com.draratia.ui.activity.SplashBaseActivity
import com.draratia.ui.activity.track.MotionGuideActivity
import com.draratia.ui.widget.LoadingLineView
import com.draratia.ui.widget.StepProgressBar
import com.frame.work.ext.util.LogUtil

import kotlin.jvm.functions.Function1

// Forwards animator updates to the target selected by [type].
class DispatchAnimatorUpdateListener(
    val target: Any,
    val type: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(va: ValueAnimator) {
        when (type) {
            1 -> {
                (target as LottieDrawable).apply {
                    // With async updates on, the next draw picks the frame up; otherwise the
                    // animator's fraction is applied at once.
                    if (asyncUpdatesEnabled) {
                        invalidateSelf()
                    } else {
                        progress = va.animatedFraction
                    }
                }
            }

            // animatedValue must be a Float here, as in types 4, 5, 6 and 0, so an animator built
            // with ofInt would fail the cast.
            2 -> {
                (target as ClippableRoundedCornerLayout).updateCornerRadius(va.animatedValue as Float)
            }

            // Example: at fraction 0.5 the alpha is 153 * 0.5 = 76.5, truncated to 76 and applied
            // to black.
            3 -> {
                // The scrim fades from its default 0x99 alpha to none as the drawer closes.
                val alpha = (0x99 * (1f - va.animatedFraction)).toInt()
                (target as DrawerLayout).setScrimColor(ColorUtils.setAlphaComponent(0x99000000.toInt(), alpha))
            }

            4 -> {
                val value = va.animatedValue as Float
                (target as Function1<Float, *>).invoke(value)
            }

            5 -> {
                val value = va.animatedValue as Float
                (target as LoadingLineView).run {
                    progress = value
                    invalidate()
                }
            }

            6 -> {
                (target as StepProgressBar).run {
                    // The angle is stored first because currentValue is derived from it by
                    // dividing by angleScale.
                    currentAngle = va.animatedValue as Float
                    currentValue = currentAngle / angleScale
                    invalidate()
                }
            }

            7 -> {
                // Type 7 needs an Int value. At 100 the result is 100, which starts the main
                // screen with false, while lower values repost pendingJob on the root view so
                // loading continues.
                val progress = ((va.animatedValue as Int) / 100.0 * 100).toInt()
                (target as SplashBaseActivity).run {
                    onLoadProgress(progress)
                    if (progress >= 100) {
                        startMain(false)
                    } else {
                        mViewBind.root.post(pendingJob)
                    }
                }
            }

            8 -> {
                (target as ValueAnimator.AnimatorUpdateListener).onAnimationUpdate(va)
            }

            0 -> {
                // Negative values are mirrored so the scale stays positive
                val progress = (va.animatedValue as Float).let { currentValue ->
                    if (currentValue < (0f)) {
                        // For example, -0.2 becomes 1 - (-0.2) = 1.2, so a negative value gives a
                        // scale above 1 and never a flipped view.
                        1 - currentValue
                    } else {
                        currentValue
                    }
                }
                (target as MotionGuideActivity).run {
                    binding.lavMotion.scaleX = progress
                    binding.lavMotion.scaleY = progress
                }
            }

            else -> {
                // Going through toString lets both Int and Float values parse. For example, 0.3
                // gives 52.5, which shows step 2, while 0.6 gives 105 and shows step 3.
                val progress = va.animatedValue.toString().toFloat() * 175
                LogUtil.log(Log.ASSERT, "AppWidgetGuideDialog progress $progress", null, false)
                (target as DialogAppWidgetGuideBinding).run {
                    if (progress >= (104f)) {
                        tvDesc.setText(R.string.App_widget_step_3)
                    } else if (progress >= (38f)) {
                        tvDesc.setText(R.string.App_widget_step_2)
                    } else {
                        tvDesc.setText(R.string.App_widget_step_1)
                    }
                }
            }
        }
    }
}
