package ring

import android.animation.ValueAnimator
import com.draratia.ui.widget.CircleRingProgressView

/** Moves ring [index] (0 steps, 1 distance, 2 calories) of [view] with its animator. */
class RingAnimatorUpdateListener(private val view: CircleRingProgressView, private val index: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        when (index) {
            0 -> view.setDrawProgress1(value)
            1 -> view.setDrawProgress2(value)
            else -> view.setDrawProgress3(value)
        }
    }
}
