package com.draratia.ui.widget.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.content.ContextCompat
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.healthapplines.android.stepcounter.R

/**
 * A month of the progress calendar: each day shows its number inside a ring that fills with the
 * day's progress (the scheme text, a percent such as "95"); the selected day is filled.
 */
class MPProgressMonthView(context: Context) : MonthView(context) {
    private val ring = ProgressRing(context)

    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean): Boolean {
        ring.drawSelected(canvas, x + mItemWidth / 2f, y + mItemHeight / 2f, mItemWidth, mItemHeight)
        return true
    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        ring.drawProgress(canvas, calendar, x + mItemWidth / 2f, y + mItemHeight / 2f, mItemWidth, mItemHeight)
    }

    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {
        val paint = if (calendar.isCurrentMonth) mCurMonthTextPaint else mOtherMonthTextPaint
        canvas.drawText(calendar.day.toString(), x + mItemWidth / 2f, y + mTextBaseLine, paint)
    }
}

/** The ring both calendar rows draw around a day. */
internal class ProgressRing(context: Context) {
    private val density = context.resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * density
        color = ContextCompat.getColor(context, R.color.c5_6)
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * density
        strokeCap = Paint.Cap.ROUND
        color = ContextCompat.getColor(context, R.color.c5)
    }
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.c5_6)
    }
    private val bounds = RectF()

    private fun radius(width: Int, height: Int) = minOf(width, height) / 2f - 4 * density

    fun drawSelected(canvas: Canvas, cx: Float, cy: Float, width: Int, height: Int) {
        canvas.drawCircle(cx, cy, radius(width, height), selectedPaint)
    }

    fun drawProgress(canvas: Canvas, calendar: Calendar, cx: Float, cy: Float, width: Int, height: Int) {
        val r = radius(width, height)
        bounds.set(cx - r, cy - r, cx + r, cy + r)
        canvas.drawArc(bounds, 0f, 360f, false, trackPaint)
        val percent = calendar.scheme?.toFloatOrNull() ?: 0f
        if (percent > 0f) canvas.drawArc(bounds, -90f, 360f * percent.coerceAtMost(100f) / 100f, false, progressPaint)
    }
}
