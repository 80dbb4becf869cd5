/*
 * Cleans up the UI when an animation ends, with the integer type choosing the cleanup and what
 * target and arg must be. Types 1 and 0 hide a motion-lock tips layout and then a mask. For type 1
 * the mask is reached through a FitnessControlView, and for type 0 through a MotionTrackFragment's
 * control view. Any other type finishes a BasePushActivity and then runs an optional callback.
 * Both onAnimationEnd overloads carry the same branches, so the cleanup matches whichever one the
 * framework calls.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutMotionLockTipsBinding
import com.draratia.notification.activity.BasePushActivity
import com.draratia.ui.activity.track.MotionTrackFragment
import com.draratia.ui.view.FitnessControlView

import kotlin.jvm.functions.Function0

/**
 * target and arg are cast inside each branch, so objects that do not match type throw
 * ClassCastException when the animation ends, not at construction.
 */
class ActionAnimatorListener(val type: Int, val target: Any, val arg: Any?) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
        when (type) {
            1 -> {
                super.onAnimationEnd(animation, isReverse)
                (target as LayoutMotionLockTipsBinding).apply {
                    root.visibility = View.GONE
                }
                (arg as FitnessControlView).binding.run {
                    maskIcon.visibility = View.GONE
                }
            }

            0 -> {
                super.onAnimationEnd(animation, isReverse)
                (target as LayoutMotionLockTipsBinding).apply {
                    root.visibility = View.GONE
                }
                // Besides being hidden, the mask gets its background reset to the transparent
                // colour, so it does not keep an earlier colour if it is shown again.
                val fragment = arg as MotionTrackFragment
                fragment.mViewBind.viewControl.ivMask.visibility = View.GONE
                fragment.mViewBind.viewControl.ivMask.setBackgroundColor(fragment.requireContext().getColor(R.color.transparent))
            }

            else -> {
                // The activity is finished before the callback runs, and a null arg simply skips
                // the callback.
                super.onAnimationEnd(animation)
                (target as BasePushActivity).finish()
                (arg as Function0<*>?)?.invoke()
            }
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (type) {
            1 -> {
                super.onAnimationEnd(animation)
                (target as LayoutMotionLockTipsBinding).apply {
                    root.visibility = View.GONE
                }
                (arg as FitnessControlView).binding.run {
                    maskIcon.visibility = View.GONE
                }
            }

            0 -> {
                super.onAnimationEnd(animation)
                (target as LayoutMotionLockTipsBinding).apply {
                    root.visibility = View.GONE
                }
                val fragment = arg as MotionTrackFragment
                fragment.mViewBind.viewControl.ivMask.visibility = View.GONE
                fragment.mViewBind.viewControl.ivMask.setBackgroundColor(fragment.requireContext().getColor(R.color.transparent))
            }

            else -> {
                super.onAnimationEnd(animation)
                (target as BasePushActivity).finish()
                (arg as Function0<*>?)?.invoke()
            }
        }
    }
}
