/*
 * Image view that shrinks to 90% when pressed or focused and springs back to scale 1f when
 * released or unfocused. While disabled it does neither. Subclasses may override setPressed, but
 * focus handling is final. On press, setTint cancels the view's property animator and any
 * AnimatorSet stored in animationSet before starting a 150 ms scale-down.
 */
package com.project.baseres.widget

import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.animation.MultiAnimatorListener
import com.project.baseres.util.AnimUtils

open class ImageViewSpringButton : AppCompatImageView {
    private val pressedScale = 0.9f
    private var running = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Optional animation owned by other code. It is cancelled on every enabled press so that it
     * cannot fight the press scale.
     */
    var animationSet: AnimatorSet? = null

    /**
     * Final, so subclasses cannot stop focus changes from scaling the view.
     */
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
        // A disabled view ignores both presses and releases, so its scale stays where it is.
        if (!isEnabled) {
            return
        }
        if (isDown) {
            animate().cancel()
            animationSet?.cancel()
            running = true
            animate().setDuration(150).scaleX(pressedScale).scaleY(pressedScale).setListener(MultiAnimatorListener(this, 7)).start()
        } else {
            // Using the example values, a press sets running to true, so the release posts
            // springBack with an 80 ms delay rather than 0.
            postDelayed({ springBack(this) }, if (running) 80L else 0L)
        }
    }

    companion object {
        fun springBack(button: ImageViewSpringButton) {
            AnimUtils.scaleAnimationBySpring(button, 1f)
        }
    }
}
