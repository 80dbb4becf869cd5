package com.draratia.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The scale beside the drink page's water: a vertical line of ticks, a long one every fifth.
 */
class VerticalRulerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#8FA3C7")
        strokeWidth = density
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val step = 8 * density
        var index = 0
        var y = height.toFloat()
        while (y >= 0) {
            val length = if (index % 5 == 0) width.toFloat() else width / 2f
            canvas.drawLine(width - length, y, width.toFloat(), y, paint)
            y -= step
            index++
        }
    }
}
