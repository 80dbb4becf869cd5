/*
 * Fades the video controls on each animator frame, and caseId picks the direction. Case 0 hides
 * the seek bar and time labels at once and sets proVideo to 1 minus the value. With the 1→0
 * animator, proVideo goes from 0 to 1.
 */
package app.video

import android.animation.ValueAnimator
import com.draratia.business.video.ui.VideoFragment

class AlphaAnimatorListener(val fragment: VideoFragment, val caseId: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (caseId) {
            0 -> {
                // The cast needs a float animator such as ValueAnimator.ofFloat; any other value
                // type throws ClassCastException.
                val alpha = animation.animatedValue as Float
                fragment.binding?.apply {
                    seekVideo?.alpha = 0f
                    tvTime?.alpha = 0f
                    tvDur?.alpha = 0f

                    proVideo?.alpha = 1f - alpha
                }
            }
            else -> {
                val alpha = animation.animatedValue as Float
                fragment.binding?.apply {
                    seekVideo?.alpha = alpha
                    tvTime?.alpha = alpha
                    tvDur?.alpha = alpha

                    proVideo?.alpha = 0f
                }
            }
        }
    }
}
