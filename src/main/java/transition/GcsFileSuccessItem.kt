package transition

import android.transition.Transition

/**
 * Listener of the article screen's shared-element enter transition (kind 1); the screen needs no
 * work at any stage of it, so each callback does nothing.
 */
class GcsFileSuccessItem(val kind: Int) : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {}

    override fun onTransitionEnd(transition: Transition) {}

    override fun onTransitionCancel(transition: Transition) {}

    override fun onTransitionPause(transition: Transition) {}

    override fun onTransitionResume(transition: Transition) {}
}
