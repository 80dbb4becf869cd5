/*
 * Shows one day's steps, percent of target, a progress bar and a level emoji. It either counts up
 * with a Lottie emoji or sets everything at once with a static image. setData picks the path from
 * isAnimator. The animated path keeps its ValueAnimator in valueAnim so a later call can cancel it
 * first, and reports the end of Lottie playback through lottieEnd.
 */
package com.draratia.step.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.draratia.step.StepCalculation.StepLevel
import app.calc.StepMetrics
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutDayStepsInfoLockBinding

class DayStepsInfoViewLock @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = defaultValue
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this view
     * as soon as it is constructed.
     */
    val binding =
        LayoutDayStepsInfoLockBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Held between calls so the next setData can stop a count-up that is still running; it stays
     * null until the first animated call.
     */
    var valueAnim: ValueAnimator? = null

    /**
     * Hiển thị thông tin chi tiết cho một ngày.
     *
     * @param date        Dữ liệu thời gian cần hiển thị
     * @param steps       Dữ liệu số bước đã đi
     * @param targetStep  Số bước cần đạt cột mốc
     * @param isAnimator  Trạng thái hiệu ứng khi hiển thị
     */
    fun setData(
        date: String, steps: Int, targetStep: Int,
        isAnimator: Boolean = true, lottieEnd: (() -> Unit)? = null
    ) {
        // The bar's range is 0 to 100, so progress takes the percent directly; Android's
        // ProgressBar clamps any larger value to 100.
        binding.progressBar.max = 100

        binding.dateText.text = date


        if (isAnimator) {
            binding.ivLevel.visibility = View.GONE
            binding.lottieLevel.visibility = View.VISIBLE
            // Cancelling the previous count-up stops it from writing older values into the texts
            // while the new one runs.
            valueAnim?.removeAllListeners()
            valueAnim?.cancel()
            // Counts linearly from 0 to steps over 3 seconds; with 6000 steps the texts show about
            // 3000 at 1.5 seconds.
            valueAnim = ValueAnimator.ofInt(0, steps).apply {
                duration = 3000
                interpolator = LinearInterpolator()
                addUpdateListener { animation ->
                    val value = animation.animatedValue as Int
                    binding.stepsText.text = value.toString()
                    binding.percentText.text = "${StepMetrics.percentOf(value, targetStep)}%"
                    binding.progressBar.progress = StepMetrics.percentOf(value, targetStep).toInt()
                }
            }

            valueAnim?.start()

            // The level uses the final steps, not the animated value, so the emoji shows the end
            // result from the start.
            when (StepMetrics.levelOf(steps, targetStep)) {
                StepLevel.One -> binding.lottieLevel.setAnimation("emoji_cry.json")
                StepLevel.Two -> binding.lottieLevel.setAnimation("emoji_sad.json")
                StepLevel.Three -> binding.lottieLevel.setAnimation("emoji_smile.json")
                StepLevel.Four -> {
                    binding.lottieLevel.setAnimation("emoji_celebrate.json")
                }
            }

            binding.lottieLevel.removeAllAnimatorListeners()
            binding.lottieLevel.playAnimation()
            // Earlier listeners are removed before a new one is added, so lottieEnd runs once per
            // playback.
            binding.lottieLevel.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    lottieEnd?.invoke()
                }
            })
        } else {
            // Without animation the static image replaces the Lottie view and all texts take their
            // final values at once; lottieEnd is not called on this path.
            binding.ivLevel.visibility = View.VISIBLE
            binding.lottieLevel.visibility = View.GONE
            binding.stepsText.text = steps.toString()
            binding.percentText.text = "${StepMetrics.percentOf(steps, targetStep)}%"
            binding.progressBar.progress = StepMetrics.percentOf(steps, targetStep).toInt()
            when (StepMetrics.levelOf(steps, targetStep)) {
                StepLevel.One -> binding.ivLevel.setImageResource(R.drawable.emoji_cry)
                StepLevel.Two -> binding.ivLevel.setImageResource(R.drawable.emoji_sad)
                StepLevel.Three -> binding.ivLevel.setImageResource(R.drawable.emoji_smile)
                StepLevel.Four -> binding.ivLevel.setImageResource(R.drawable.emoji_celebrate)
            }
        }
    }

    /**
     * Used as the default defStyleAttr; Android reads 0 as no default style attribute.
     */
    companion object {
        const val defaultValue = 0
    }


}
