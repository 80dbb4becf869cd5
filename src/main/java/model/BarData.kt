package model

/**
 * One bar of LBarChartView / BarChart: its value, an optional second value drawn above it
 * (topValue, 0 for none), the gradient from startColor to endColor, the label under the bar and
 * an optional title over it.
 */
data class BarData(
    @JvmField val topValue: Float,
    @JvmField val value: Float,
    @JvmField val startColor: Int,
    @JvmField val endColor: Int,
    @JvmField val label: String,
    @JvmField val title: String? = null,
)
