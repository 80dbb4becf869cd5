package animation

import android.animation.ValueAnimator
import android.view.View
import com.draratia.databinding.LayoutMotionTrackPreBinding

/**
 * Follows the pre-start animation of a motion session: the "ready" text shows during its first
 * quarter, then the countdown plays alone.
 */
class PreAnimUpdateListener(private val binding: LayoutMotionTrackPreBinding, private val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        binding.tvPre.visibility = if (animation.animatedFraction < 0.25f) View.VISIBLE else View.INVISIBLE
    }
}
