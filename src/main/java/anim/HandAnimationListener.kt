package anim

import android.view.animation.Animation
import com.draratia.ui.widget.HandImageView

/**
 * Loops the battery guide's hand: each time the move ends it starts again on the same view, until
 * the view leaves the window (HandImageView clears its animation then).
 */
class HandAnimationListener(private val hand: HandImageView) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        if (hand.isAttachedToWindow) {
            hand.startAnimation(animation)
        }
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
