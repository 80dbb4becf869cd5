/*
 * Draws a centred horizontal line that grows outward from the middle and fades as progress goes
 * from 0 to 1; progress and animator are driven from outside, and detaching cancels a running
 * animator.
 */
package com.draratia.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class LoadingLineView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    var animator: ValueAnimator? = null
    var progress = 0F
    private val paint = Paint().apply {
        color = 0xCCFFFFFF.toInt()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (animator?.isRunning == true) {
            animator?.cancel()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width
        val height = height

        // Example: width 200 and progress 0.5 give a line from 50 to 150 at alpha 127; progress 1
        // spans the full width at alpha 0.
        val midX = (width / 2).toFloat()
        val lineWidth = (width / 2).toFloat()
        val newWidth = lineWidth * progress
        val startX = midX - newWidth
        val stopX = midX + newWidth
        paint.alpha = (255 * (1 - progress)).toInt()
        canvas.drawLine(startX, height / 2F, stopX, height / 2F, paint)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
