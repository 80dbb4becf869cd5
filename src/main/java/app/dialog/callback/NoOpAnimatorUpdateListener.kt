package app.dialog.callback

import android.animation.ValueAnimator

/**
 * Every kind ignores updates; kind is kept but unused.
 */
class NoOpAnimatorUpdateListener(private val kind:Int): ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Every kind ignores the update.
    }
}
