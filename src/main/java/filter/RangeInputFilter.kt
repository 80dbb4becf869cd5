package filter

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts an edit only when the resulting text is a number no greater than max (an empty or
 * partly typed number such as "1." is let through so it can be finished; min is checked when the
 * value is read, since a smaller prefix must be typed on the way to a valid number).
 */
class RangeInputFilter(private val min: Float, private val max: Float) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val text = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString()
        if (text.isEmpty() || text == "." || (min < 0 && (text == "-" || text == "-."))) return null
        val value = text.toFloatOrNull() ?: return ""
        return if (value > max || (min < 0 && value < min)) "" else null
    }
}
