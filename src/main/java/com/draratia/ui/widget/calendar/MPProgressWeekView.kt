package com.draratia.ui.widget.calendar

import android.content.Context
import android.graphics.Canvas
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekView

/** A week of the progress calendar: the same day rings as [MPProgressMonthView]. */
class MPProgressWeekView(context: Context) : WeekView(context) {
    private val ring = ProgressRing(context)

    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean): Boolean {
        ring.drawSelected(canvas, x + mItemWidth / 2f, mItemHeight / 2f, mItemWidth, mItemHeight)
        return true
    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int) {
        ring.drawProgress(canvas, calendar, x + mItemWidth / 2f, mItemHeight / 2f, mItemWidth, mItemHeight)
    }

    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean, isSelected: Boolean) {
        val paint = if (calendar.isCurrentMonth) mCurMonthTextPaint else mOtherMonthTextPaint
        canvas.drawText(calendar.day.toString(), x + mItemWidth / 2f, mTextBaseLine, paint)
    }
}
