package com.draratia.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.healthapplines.android.stepcounter.R
import java.util.Calendar

/**
 * The reports' week strip: Monday to Sunday of the shown week, each day with its date and a ring
 * of its steps against its target. The selected day is filled; tapping a day up to today selects
 * it and hands its date to the listener.
 */
class ReportWeekView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val accent = ContextCompat.getColor(context, R.color.c5)
    private val ringBackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * density
        color = 0xFFE0E0E0.toInt()
    }
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * density
        strokeCap = Paint.Cap.ROUND
        color = accent
    }
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = accent }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 12 * resources.displayMetrics.scaledDensity
    }
    private val ring = RectF()

    private var weekStart: Calendar = Calendar.getInstance()
    private var selected: Calendar = Calendar.getInstance()
    private var targets: List<Float> = emptyList()
    private var totals: List<Float> = emptyList()
    private var listener: ((View?, Calendar) -> Unit)? = null

    /**
     * Shows the week of [week] with [selectedDay] marked (a selectedIndex of 0 to 6 marks that day
     * of the week instead); targets and totals hold one value per day from Monday.
     */
    fun setData(
        selectedIndex: Int,
        week: Calendar,
        selectedDay: Calendar,
        targets: List<Float>,
        totals: List<Float>,
        onSelect: (View?, Calendar) -> Unit
    ) {
        weekStart = (week.clone() as Calendar).apply {
            firstDayOfWeek = Calendar.MONDAY
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        }
        selected = if (selectedIndex in 0..6) dayAt(selectedIndex) else selectedDay.clone() as Calendar
        this.targets = targets
        this.totals = totals
        listener = onSelect
        invalidate()
    }

    /** Pads left, right and bottom alike, keeping the top padding. */
    fun setPaddingExceptTop(padding: Int) = setPadding(padding, paddingTop, padding, padding)

    private fun dayAt(index: Int) = (weekStart.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, index) }

    private fun isSameDay(a: Calendar, b: Calendar) =
        a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (64 * density).toInt() + paddingTop + paddingBottom)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cell = (width - paddingLeft - paddingRight) / 7f
        val radius = minOf(cell, height - paddingTop - paddingBottom.toFloat()) / 2 - 4 * density
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        for (i in 0..6) {
            val day = dayAt(i)
            val cx = paddingLeft + cell * i + cell / 2
            ring.set(cx - radius, cy - radius, cx + radius, cy + radius)
            val isSelected = isSameDay(day, selected)
            if (isSelected) canvas.drawCircle(cx, cy, radius - 3 * density, selectedPaint)
            canvas.drawArc(ring, 0f, 360f, false, ringBackPaint)
            val target = targets.getOrNull(i) ?: 0f
            val total = totals.getOrNull(i) ?: 0f
            if (target > 0f && total > 0f) {
                canvas.drawArc(ring, -90f, 360f * (total / target).coerceAtMost(1f), false, ringPaint)
            }
            textPaint.color = if (isSelected) 0xFFFFFFFF.toInt() else 0xFF333333.toInt()
            canvas.drawText(day.get(Calendar.DAY_OF_MONTH).toString(), cx, cy + textPaint.textSize / 3, textPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) return true
        if (event.action == MotionEvent.ACTION_UP) {
            val cell = (width - paddingLeft - paddingRight) / 7f
            val index = ((event.x - paddingLeft) / cell).toInt()
            if (index in 0..6) {
                val day = dayAt(index)
                // Days after today have no data yet and cannot be picked.
                if (day.timeInMillis <= System.currentTimeMillis()) {
                    selected = day
                    invalidate()
                    performClick()
                    listener?.invoke(this, day)
                }
            }
            return true
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean = super.performClick()
}
