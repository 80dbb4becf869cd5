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
import app.calc.StepMetrics
import com.draratia.databinding.LayoutDayStepsInfoBinding
import com.draratia.step.StepCalculation.StepLevel
import com.healthapplines.android.stepcounter.R
import ui.animation.listeners.DayStepsInfoUpdater

/**
 * One day's steps against the goal on the step details page and its share picture: the count,
 * the percent, the progress bar and the level emoji (animated, or drawn at once for a picture).
 */
class DayStepsInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = LayoutDayStepsInfoBinding.inflate(LayoutInflater.from(context), this, true)

    private var valueAnim: ValueAnimator? = null

    fun setData(steps: Int, targetStep: Int, isAnimator: Boolean = true, lottieEnd: (() -> Unit)? = null) {
        binding.progressBar.max = 100
        val level = StepMetrics.levelOf(steps, targetStep)
        if (isAnimator) {
            binding.ivLevel.visibility = View.GONE
            binding.lottieLevel.visibility = View.VISIBLE
            valueAnim?.removeAllListeners()
            valueAnim?.cancel()
            // The count runs up from 0 over 3 seconds.
            valueAnim = ValueAnimator.ofInt(0, steps).apply {
                duration = 3000
                interpolator = LinearInterpolator()
                addUpdateListener(DayStepsInfoUpdater(this@DayStepsInfoView, targetStep, 0))
                start()
            }
            binding.lottieLevel.setAnimation(
                when (level) {
                    StepLevel.One -> "emoji_cry.json"
                    StepLevel.Two -> "emoji_sad.json"
                    StepLevel.Three -> "emoji_smile.json"
                    StepLevel.Four -> "emoji_celebrate.json"
                }
            )
            binding.lottieLevel.removeAllAnimatorListeners()
            binding.lottieLevel.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    lottieEnd?.invoke()
                }
            })
            binding.lottieLevel.playAnimation()
        } else {
            binding.ivLevel.visibility = View.VISIBLE
            binding.lottieLevel.visibility = View.GONE
            binding.stepsText.text = steps.toString()
            binding.percentText.text = "${StepMetrics.percentOf(steps, targetStep)}%"
            binding.progressBar.progress = StepMetrics.percentOf(steps, targetStep).toInt()
            binding.ivLevel.setImageResource(StepMetrics.levelIconRes(steps, targetStep))
        }
    }

    override fun onDetachedFromWindow() {
        valueAnim?.removeAllListeners()
        valueAnim?.cancel()
        super.onDetachedFromWindow()
    }
}
