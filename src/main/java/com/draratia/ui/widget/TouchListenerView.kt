package com.draratia.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Transparent touch area of the drink page: reports each vertical drag step to its listener,
 * upward steps to [OnMoveListener.onMoveUp] and downward steps to [OnMoveListener.onMoveDown],
 * as positive distances.
 */
class TouchListenerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /** Receives the drag distances in pixels. */
    interface OnMoveListener {
        /** The finger moved up by [distance]. */
        fun onMoveUp(distance: Float)

        /** The finger moved down by [distance]. */
        fun onMoveDown(distance: Float)
    }

    private var listener: OnMoveListener? = null
    private var lastY = 0f

    fun setListener(listener: OnMoveListener?) {
        this.listener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastY = event.y
            MotionEvent.ACTION_MOVE -> {
                val dy = lastY - event.y
                if (dy > 0) listener?.onMoveUp(dy) else if (dy < 0) listener?.onMoveDown(-dy)
                lastY = event.y
            }
        }
        return true
    }
}
