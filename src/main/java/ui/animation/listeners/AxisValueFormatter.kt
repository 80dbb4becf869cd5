package ui.animation.listeners

import app.storage.DateUtils
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Labels of the workout charts' x axis, whose values are the time since the workout began (ms), as
 * minutes and seconds ([kind] 1: the result detail charts, 2: the pace chart, 3: the share card).
 */
class AxisValueFormatter(private val kind: Int) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String =
        DateUtils.formatMinutesSeconds(value.toLong())
}
