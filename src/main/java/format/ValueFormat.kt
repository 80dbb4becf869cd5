package format

import kotlin.math.roundToInt

/** Temperatures as the weather cards show them: whole degrees, e.g. 71.6 gives 72. */
object ValueFormat {

    fun formatFloat(value: Float): Int = value.roundToInt()

    fun formatDouble(value: Double): Int = value.roundToInt()
}
