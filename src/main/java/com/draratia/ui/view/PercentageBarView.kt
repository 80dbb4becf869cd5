/*
 * Draws a horizontal bar of colored segments from left to right, each as wide as its weight's
 * percentage of the view width. setData replaces the list and invalidates the view, and onDraw
 * walks the list on each draw. Weights are not normalized: a sum above 100 runs past the right
 * edge, and a sum below 100 leaves the rest undrawn.
 */
package com.draratia.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

class PercentageBarView : View {

    private val paint = Paint()
    /**
     * Each pair holds a color string for Color.parseColor and a weight in percent.
     */
    private var segments: List<Pair<String, Float>> = emptyList()


    constructor(context: Context) : this(context, null) {}

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    ) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    fun setData(data: List<Pair<String, Float>>) {
        segments = data
        invalidate()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (segments.isEmpty()) return

        val availableHeight = height.toFloat()
        val availableWidth = width.toFloat()

        var currentWidth = 0f
        // Any exception not caught inside the loop ends it quietly, and the segments already drawn
        // stay.
        runCatching {
            segments.forEach { (color, weight) ->
                if (TextUtils.isEmpty(color)) return@forEach
                val realColor = try {
                    Color.parseColor(color)
                } catch (e: IllegalArgumentException) {
                    // A color that cannot be parsed falls back to a fixed color instead of
                    // stopping the draw.
                    Color.parseColor("#728FAA")
                }
                paint.color = realColor
                // A weight of 25 on a 400 px wide view gives a 100 px segment.
                val segmentWidth = (weight / 100f) * availableWidth
                canvas.drawRect(
                    currentWidth,
                    0f,
                    currentWidth + segmentWidth,
                    availableHeight,
                    paint
                )
                currentWidth += segmentWidth
            }
        }
    }

}
