/*
 * Draws text as an outline once strokeWidth is set, by switching the text paint to stroke style
 * with round joins. Measurement grows by the stroke width, and drawing shifts by half of it, so
 * that the outline's outer edge stays inside the view.
 */
package com.draratia.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class HollowTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        paint.strokeWidth
    }

    override fun onDraw(canvas: Canvas) {
        val halfWidth = paint.strokeWidth / 2
        canvas.save()
        // This shift moves the text into the extra space added by onMeasure: a stroke of 4 adds 4
        // px to each dimension and moves the text 2 px right and down.
        canvas.translate(halfWidth, halfWidth)
        super.onDraw(canvas)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The stroke width is truncated by toInt, so a width of 2.5 adds only 2 px.
        setMeasuredDimension(measuredWidth + paint.strokeWidth.toInt(), measuredHeight + paint.strokeWidth.toInt())
    }

    var strokeWidth: Float
        get() {
            return paint.strokeWidth
        }
        set(strokeWidth) {
            setShadowLayer(strokeWidth, .0f, .0f, 0)
            // paint is the TextView's own text paint, so these changes apply to all the text it
            // draws.
            paint.strokeWidth = strokeWidth
            paint.style = Paint.Style.STROKE
            paint.strokeJoin = Paint.Join.ROUND
        }

}
