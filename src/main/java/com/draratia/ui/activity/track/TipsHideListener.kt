package com.draratia.ui.activity.track

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.draratia.databinding.FragmentMotionTrackBinding

/**
 * Hides the tips group when an animator ends. Both onAnimationEnd overloads are overridden, so the
 * group is set to GONE whichever one the framework calls; a second call just sets GONE again.
 */
class TipsHideListener(val binding: FragmentMotionTrackBinding) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
        super.onAnimationEnd(animation, isReverse)
        binding.groupTips.visibility = View.GONE
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        binding.groupTips.visibility = View.GONE
    }
}
