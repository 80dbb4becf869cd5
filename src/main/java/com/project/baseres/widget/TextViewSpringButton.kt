/*
 * Text view button that scales down to 90% over 150 ms when pressed or focused. It springs back
 * toward 1f after release or focus loss. setPressed and the final onFocusChanged both feed
 * setTint, which does nothing while the view is disabled. An external AnimatorSet may be attached
 * through animationSet, and each press cancels it.
 */
package com.project.baseres.widget

import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.animation.MultiAnimatorListener
import com.project.baseres.util.AnimUtils

open class TextViewSpringButton : AppCompatTextView {
    private val pressedScale = 0.9f
    /**
     * Each press sets this to true, and only setRunning resets it. Its value chooses between an 80
     * ms delay and an immediate spring-back.
     */
    private var running = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Cancelled together with the view's property animator whenever an enabled press begins.
     */
    var animationSet: AnimatorSet? = null

    final override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        setTint(gainFocus)
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        setTint(pressed)
    }

    fun setRunning(running: Boolean) {
        this.running = running
    }

    private fun setTint(isDown: Boolean) {
        // When the view is disabled, setTint returns before touching any animation or posting
        // springBack.
        if (!isEnabled) {
            return
        }
        if (isDown) {
            animate().cancel()
            animationSet?.cancel()
            running = true
            animate().setDuration(150).scaleX(pressedScale).scaleY(pressedScale).setListener(MultiAnimatorListener(this, 8)).start()
        } else {
            // springBack runs through the view's own message queue, and it runs after the given
            // delay even if a new press has already begun.
            postDelayed({ springBack(this) }, if (running) 80L else 0L)
        }
    }

    companion object {
        fun springBack(button: TextViewSpringButton) {
            AnimUtils.scaleAnimationBySpring(button, 1f)
        }
    }
}
