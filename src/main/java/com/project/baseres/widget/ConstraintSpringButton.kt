/*
 * Constraint container that acts as a springy button. Pressing or focusing it scales it to 90%
 * over 150 ms. Releasing it or losing focus posts a springBack call that hands the view to
 * AnimUtils with a target scale of 1f. The private running flag chooses between an 80 ms delay and
 * none before that call.
 */
package com.project.baseres.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation.MultiAnimatorListener
import com.project.baseres.util.AnimUtils

class ConstraintSpringButton : ConstraintLayout {
    private val pressedScale = 0.9f
    /**
     * Becomes true on each press and stays true until setRunning(false) is called. A release right
     * after a press therefore springs back after 80 ms.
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

    private fun setTint(pressed: Boolean) {
        if (pressed) {
            // Cancelling first lets a repeated press or focus interrupt the scale-down that is
            // already running, instead of stacking a second one.
            animate().cancel()
            running = true
            animate().setDuration(150).scaleX(pressedScale).scaleY(pressedScale).setListener(MultiAnimatorListener(this, 6)).start()
        } else {
            postDelayed({ springBack(this) }, if (running) 80L else 0L)
        }
    }

    companion object {
        fun springBack(view: ConstraintSpringButton) {
            AnimUtils.scaleAnimationBySpring(view, 1f)
        }
    }
}
