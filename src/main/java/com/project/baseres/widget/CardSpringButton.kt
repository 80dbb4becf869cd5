/*
 * Card that shrinks to 90% scale while it is pressed or focused, and springs back when it is
 * released or loses focus. setPressed and onFocusChanged both route into setTint. A press starts a
 * 150 ms scale-down, and a release posts springBack, which waits 80 ms when the running flag is
 * set.
 */
package com.project.baseres.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import app.animation.MultiAnimatorListener
import com.project.baseres.util.AnimUtils

class CardSpringButton : CardView {
    private val pressedScale = 0.9f
    /**
     * Set to true on every press, and only setRunning clears it. So a release after a press waits
     * 80 ms unless outside code resets the flag.
     */
    private var running = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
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
        if (isDown) {
            // Stops the view's property animator first so the new scale-down starts from the
            // current scale.
            animate().cancel()
            running = true
            animate().setDuration(150).scaleX(pressedScale).scaleY(pressedScale).setListener(MultiAnimatorListener(this, 5)).start()
        } else {
            postDelayed({ springBack(this) }, if (running) 80L else 0L)
        }
    }

    companion object {
        fun springBack(button: CardSpringButton) {
            AnimUtils.scaleAnimationBySpring(button, 1f)
        }
    }
}
