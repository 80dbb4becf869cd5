/*
 * Draws a six-dot stage indicator over a progress bar and animates between stages. setProgress
 * maps stages 0 to 5 onto bar values 0, 17, 34, 51, 67 and 84, with any other value meaning 100.
 * In most cases it animates from the neighbouring stage's value, depending on whether the bar is
 * already past the target. animateProgress runs a 250 ms linear ValueAnimator. When the bar is
 * rising, the dot update waits for ProgressAnimatorListener; when falling, it applies at once.
 * pbAnim holds a single animator, cancelled before a new one starts and when the view leaves the
 * window.
 */
package com.draratia.ui.widget.customized

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.draratia.databinding.LayoutProgressPointBinding

/**
 * attrs has no default, so the generated overloads need at least context and attrs.
 */
class ProgressPointView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var binding =
        LayoutProgressPointBinding.inflate(LayoutInflater.from(context), this, true)

    var pbAnim: ValueAnimator? = null

    companion object {
        private const val ZERO = 0
    }

    init {
        // If the bar reads 0, this only selects the first dot; otherwise it animates from 17 down
        // to 0.
        setProgress(0)
    }

    fun animateProgress(from: Int, to: Int, onTarget: () -> Unit) {
        // Falling or equal ranges update the dots right away, before the bar moves; rising ranges
        // update them only when the animated value reaches to.
        val isIncreasing = to > from
        if (!isIncreasing) {
            onTarget.invoke()
        }
        pbAnim?.removeAllListeners()
        pbAnim?.cancel()
        // The animation starts at from rather than at the bar's current value, so the bar can jump
        // before it animates.
        pbAnim = ValueAnimator.ofInt(from, to)
        pbAnim?.apply {
            duration = 250L
            interpolator = LinearInterpolator()
        }?.addUpdateListener(ProgressAnimatorListener(this, to, isIncreasing, onTarget))
        pbAnim?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pbAnim?.removeAllListeners()
        // Stops updates from reaching the bar once the view is detached.
        pbAnim?.cancel()
    }

    /**
     * Each stage branch builds a lambda that selects the first dot plus one more per stage. It
     * then animates down from the next stage's value if the bar is above the target, or up from
     * the previous stage's value otherwise.
     */
    fun setProgress(progress: Int) {
        when (progress) {
            0 -> {
                val stageSelection: () -> Unit = {
                    binding.apply {
                        ivPoint0.isSelected = true
                        ivPoint1.isSelected = false
                        ivPoint2.isSelected = false
                        ivPoint3.isSelected = false
                        ivPoint4.isSelected = false
                        ivPoint5.isSelected = false
                    }
                }
                //开始
                if (binding.customizedTrainingBar.progress != 0) {
                    animateProgress(17, 0, stageSelection)
                } else {
                    stageSelection.invoke()
                }
            }

            1 -> {
                val stageSelection: () -> Unit = {
                    binding.apply {
                        ivPoint0.isSelected = true
                        ivPoint1.isSelected = true
                        ivPoint2.isSelected = false
                        ivPoint3.isSelected = false
                        ivPoint4.isSelected = false
                        ivPoint5.isSelected = false
                    }
                }
                //第一个递升
                if (binding.customizedTrainingBar.progress > 17) {
                    animateProgress(34, 17, stageSelection)
                } else {
                    animateProgress(ProgressStatus.START, 17, stageSelection)
                }

            }

            2 -> {
                val stageSelection: () -> Unit = {
                    binding.apply {
                        ivPoint0.isSelected = true
                        ivPoint1.isSelected = true
                        ivPoint2.isSelected = true
                        ivPoint3.isSelected = false
                        ivPoint4.isSelected = false
                        ivPoint5.isSelected = false
                    }
                }
                //第二个递升
                if (binding.customizedTrainingBar.progress > 34) {
                    animateProgress(51, 34, stageSelection)
                } else {
                    animateProgress(17, 34, stageSelection)
                }
            }

            3 -> {
                val stageSelection: () -> Unit = {
                    binding.apply {
                        ivPoint0.isSelected = true
                        ivPoint1.isSelected = true
                        ivPoint2.isSelected = true
                        ivPoint3.isSelected = true
                        ivPoint4.isSelected = false
                        ivPoint5.isSelected = false
                    }
                }
                //第三个递升
                if (binding.customizedTrainingBar.progress > 51) {
                    animateProgress(67, 51, stageSelection)
                } else {
                    animateProgress(34, 51, stageSelection)
                }
            }

            4 -> {
                val stageSelection: () -> Unit = {
                    binding.apply {
                        ivPoint0.isSelected = true
                        ivPoint1.isSelected = true
                        ivPoint2.isSelected = true
                        ivPoint3.isSelected = true
                        ivPoint4.isSelected = true
                        ivPoint5.isSelected = false
                    }
                }
                //第四个递升
                if (binding.customizedTrainingBar.progress > 67) {
                    animateProgress(84, 67, stageSelection)
                } else {
                    animateProgress(51, 67, stageSelection)
                }
            }

            5 -> {
                val stageSelection: () -> Unit = {
                    binding.apply {
                        ivPoint0.isSelected = true
                        ivPoint1.isSelected = true
                        ivPoint2.isSelected = true
                        ivPoint3.isSelected = true
                        ivPoint4.isSelected = true
                        ivPoint5.isSelected = true
                    }
                }
                //第五个递升
                if (binding.customizedTrainingBar.progress > 84) {
                    animateProgress(100, 84, stageSelection)
                } else {
                    animateProgress(67, 84, stageSelection)
                }
            }

            else -> {
                //完成
                val stageSelection: () -> Unit = {
                    binding.apply {
                        ivPoint0.isSelected = true
                        ivPoint1.isSelected = true
                        ivPoint2.isSelected = true
                        ivPoint3.isSelected = true
                        ivPoint4.isSelected = true
                        ivPoint5.isSelected = true
                    }
                }
                // Values past 5 animate 84 to 100 only when the bar is not already full; at 100
                // nothing runs and the dots stay as they are.
                if (binding.customizedTrainingBar.progress != 100) {
                    animateProgress(84, 100, stageSelection)
                }
            }
        }
    }

    /**
     * Resets to the first stage by setting the bar straight to 0, without animation.
     */
    fun setStartProgerss() {
        binding.apply {
            ivPoint0.isSelected = true
            ivPoint1.isSelected = false
            ivPoint2.isSelected = false
            ivPoint3.isSelected = false
            ivPoint4.isSelected = false
            ivPoint5.isSelected = false
            customizedTrainingBar.progress = ZERO
        }
    }
}
