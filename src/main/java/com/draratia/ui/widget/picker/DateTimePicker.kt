package com.draratia.ui.widget.picker

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import app.storage.DateUtils
import com.draratia.ui.widget.picker.number_picker.NumberPicker

/**
 * The reminder pages' time picker: an hour wheel and a minute wheel side by side. The value is a
 * time of today in milliseconds; each change of a wheel reports the new time.
 */
class DateTimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val hourPicker = NumberPicker(context).apply {
        minValue = 0
        maxValue = 23
        setFormatter { String.format("%02d", it) }
    }

    private val minutePicker = NumberPicker(context).apply {
        minValue = 0
        maxValue = 59
        setFormatter { String.format("%02d", it) }
    }

    private var onChanged: ((Long) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        addView(hourPicker)
        addView(minutePicker)
        val listener = android.widget.NumberPicker.OnValueChangeListener { _, _, _ ->
            onChanged?.invoke(getMillisecond())
        }
        hourPicker.setOnValueChangedListener(listener)
        minutePicker.setOnValueChangedListener(listener)
    }

    /** The chosen time, today. */
    fun getMillisecond(): Long =
        DateUtils.toHourMinuteMillis(hourPicker.value, minutePicker.value, System.currentTimeMillis())

    /** The chosen time, today (kept between [minMillisecond] and [maxMillisecond] when set). */
    val currentTimeMillisecond: Long
        get() {
            var millis = getMillisecond()
            if (minMillisecond != 0L && millis < minMillisecond) millis = minMillisecond
            if (maxMillisecond != 0L && millis > maxMillisecond) millis = maxMillisecond
            return millis
        }

    /** The earliest time that can be chosen (0: none). */
    var minMillisecond: Long = 0L

    /** The latest time that can be chosen (0: none). */
    var maxMillisecond: Long = 0L

    /** Shows the hour and minute of [millis]. */
    fun setDefaultMillisecond(millis: Long) {
        hourPicker.value = DateUtils.getHourOfDay(millis)
        minutePicker.value = DateUtils.getMinuteOfHour(millis)
    }

    /** Colour of the numbers. */
    fun setThemeColor(color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            hourPicker.textColor = color
            minutePicker.textColor = color
        }
    }

    /** Colour of the thin line between the two wheels. */
    fun setDividerColor(color: Int) {
        dividerPaint.color = color
        invalidate()
    }

    private val dividerPaint = android.graphics.Paint().apply { color = 0; strokeWidth = resources.displayMetrics.density }

    override fun dispatchDraw(canvas: android.graphics.Canvas) {
        super.dispatchDraw(canvas)
        if (dividerPaint.color != 0) {
            val x = (hourPicker.right + minutePicker.left) / 2f
            canvas.drawLine(x, height * 0.3f, x, height * 0.7f, dividerPaint)
        }
    }

    /** Text sizes in sp: [normalSp] for the other rows, [selectedSp] for the chosen one. */
    fun setTextSize(normalSp: Int, selectedSp: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val px = selectedSp * resources.displayMetrics.scaledDensity
            hourPicker.textSize = px
            minutePicker.textSize = px
        }
    }

    fun setOnDateTimeChangedListener(listener: (Long) -> Unit) {
        onChanged = listener
    }
}
