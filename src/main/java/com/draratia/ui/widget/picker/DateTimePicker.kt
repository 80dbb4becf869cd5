package com.draratia.ui.widget.picker

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import app.storage.DateUtils
import com.draratia.ui.widget.picker.number_picker.NumberPicker
import java.util.Calendar

/**
 * The reminder pages' time picker: an hour wheel and a minute wheel side by side. The value is a
 * time of today in milliseconds; each change of a wheel reports the new time. With [showDate] it
 * shows year, month and day wheels instead, and the value is that day at the time it was set to.
 */
class DateTimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val hourPicker = wheel(0, 23)
    private val minutePicker = wheel(0, 59)
    private val yearPicker = wheel(1900, 2100)
    private val monthPicker = wheel(1, 12)
    private val dayPicker = wheel(1, 31)

    /** A wheel of [min]..[max], each value shown with two digits at least. */
    private fun wheel(min: Int, max: Int) = NumberPicker(context).apply {
        minValue = min
        maxValue = max
        setFormatter { String.format("%02d", it) }
    }

    private var onChanged: ((Long) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        addView(yearPicker)
        addView(monthPicker)
        addView(dayPicker)
        addView(hourPicker)
        addView(minutePicker)
        showDate(false)
        val listener = android.widget.NumberPicker.OnValueChangeListener { _, _, _ ->
            dayPicker.maxValue = Calendar.getInstance().apply { set(yearPicker.value, monthPicker.value - 1, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
            onChanged?.invoke(getMillisecond())
        }
        listOf(yearPicker, monthPicker, dayPicker, hourPicker, minutePicker).forEach { it.setOnValueChangedListener(listener) }
    }

    /** Year, month and day wheels ([date]) or hour and minute wheels. */
    fun showDate(date: Boolean) {
        listOf(yearPicker, monthPicker, dayPicker).forEach { it.visibility = if (date) VISIBLE else GONE }
        listOf(hourPicker, minutePicker).forEach { it.visibility = if (date) GONE else VISIBLE }
    }

    /** The chosen time, today (on the chosen day when the date wheels show). */
    fun getMillisecond(): Long = DateUtils.toHourMinuteMillis(hourPicker.value, minutePicker.value,
        if (yearPicker.visibility != VISIBLE) System.currentTimeMillis()
        else Calendar.getInstance().apply { set(yearPicker.value, monthPicker.value - 1, dayPicker.value) }.timeInMillis)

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

    /** Shows the day, hour and minute of [millis]. */
    fun setDefaultMillisecond(millis: Long) {
        val day = Calendar.getInstance().apply { timeInMillis = millis }
        yearPicker.value = day.get(Calendar.YEAR)
        monthPicker.value = day.get(Calendar.MONTH) + 1
        dayPicker.maxValue = day.getActualMaximum(Calendar.DAY_OF_MONTH)
        dayPicker.value = day.get(Calendar.DAY_OF_MONTH)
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
