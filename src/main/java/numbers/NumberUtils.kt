package numbers

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Rounding and number text: values are rounded half up to a number of decimals, from their decimal
 * text, so that 1.005f to 2 decimals gives 1.01 and not 1.0.
 */
object NumberUtils {
    private fun rounded(value: Number, digits: Int): BigDecimal =
        BigDecimal(value.toString()).setScale(digits, RoundingMode.HALF_UP)

    fun round(value: Float, digits: Int): Float =
        if (value.isFinite()) BigDecimal(value.toString()).setScale(digits, RoundingMode.HALF_UP).toFloat() else value

    fun round(value: Double, digits: Int): Double =
        if (value.isFinite()) rounded(value, digits).toDouble() else value

    fun roundTo(value: Float, digits: Int) = round(value, digits)

    fun roundTo(value: Double, digits: Int) = round(value, digits)

    fun roundFloat(value: Float, digits: Int) = round(value, digits)

    fun roundDecimal(value: Float, digits: Int) = round(value, digits)

    fun roundToDecimals(value: Float, digits: Int) = round(value, digits)

    fun roundHalfUp(value: Float, digits: Int) = round(value, digits)

    fun roundHalfUp(value: Double, digits: Int) = round(value, digits)

    fun roundUp(value: Float, digits: Int) = round(value, digits)

    fun roundUp(value: Double, digits: Int) = round(value, digits)

    /** [value] with exactly [digits] decimals, e.g. 3.1 to 2 gives "3.10". */
    fun formatDecimal(value: Number, digits: Int): String {
        val number = value.toDouble()
        return if (number.isFinite()) rounded(value, digits).toPlainString() else number.toString()
    }

    /** [value] to one decimal without a trailing zero: 12.46 gives "12.5", 12.0 gives "12", 0 gives "0". */
    fun formatNumber(value: Number): String {
        val number = value.toDouble()
        if (!number.isFinite()) return number.toString()
        val text = rounded(value, 1).stripTrailingZeros().toPlainString()
        return if (text == "-0") "0" else text
    }

    fun formatNumber(value: String?) = formatNumber(toSafeDouble(value))

    fun format(value: Float) = formatNumber(value)

    /** A share limited to 0..1. */
    fun clamp01(value: Float) = value.coerceIn(0f, 1f)

    /** The number in [value], or 0 when there is none. */
    fun toSafeDouble(value: String?): Double = value?.trim()?.toDoubleOrNull() ?: 0.0
}

fun Float.roundTo(digits: Int): Float = NumberUtils.round(this, digits)

fun Double.roundTo(digits: Int): Double = NumberUtils.round(this, digits)

fun Float.roundHalfUp(digits: Int): Float = NumberUtils.round(this, digits)

fun Double.roundHalfUp(digits: Int): Double = NumberUtils.round(this, digits)
