package ui.animation.listeners

import app.storage.DateUtils
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Labels of the weight and progress charts' x axis, whose values are record times (ms): month and
 * day ([kind] 2: the plan progress chart, 3: the BMI weight charts).
 */
class XAxisFormatter(private val kind: Int) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String =
        DateUtils.formatMillisWithPattern(value.toLong(), "MM/dd")
}
