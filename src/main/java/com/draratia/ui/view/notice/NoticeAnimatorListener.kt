/*
 * Animation listener carrying a mode. In both end callbacks, mode 0, mode 1 and any other mode
 * only call the adapter's default, so the mode changes nothing.
 */
package com.draratia.ui.view.notice

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class NoticeAnimatorListener(
    val mode: Int
) : AnimatorListenerAdapter() {
    /**
     * The overload with the reverse flag passes through to the adapter in the same way as the
     * single-argument one.
     */
    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
        when (mode) {
            0 -> super.onAnimationEnd(animation, isReverse)
            1 -> super.onAnimationEnd(animation, isReverse)
            else -> super.onAnimationEnd(animation, isReverse)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            0 -> super.onAnimationEnd(animation)
            1 -> super.onAnimationEnd(animation)
            else -> super.onAnimationEnd(animation)
        }
    }
}
