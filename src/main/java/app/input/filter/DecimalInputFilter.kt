/*
 * Filters edits to a text field by type code; for type 1 it accepts only text that stays a number
 * with at most two digits after the point.
 */
package app.input.filter

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class DecimalInputFilter : InputFilter {
    private var pattern: Pattern? = null
    private var type: Int = 0

    constructor(type: Int) {
        this.type = type
        if (type == 1) {
            pattern = Pattern.compile("^(\\d+)|(\\d+\\.\\d{0,2})|(\\d+\\.?)$")
        }
    }

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        return when (type) {
            0 -> {
                return if (pattern?.matcher(source!!)?.find() == true) "" else null
            }
            else -> {
                //拼接前面字符串
                val content = StringBuilder(dest ?: "")
                val inputContent = source?.subSequence(start, end) ?: ""
                // The result is the text as it would read after the edit; returning "" drops the
                // typed characters and null keeps them.
                content.replace(dstart, dend, inputContent.toString())
                val text = content.toString()
                // matches needs the whole text to fit one choice, so "12", "12." and "12.34" pass,
                // while "12.345" and ".5" are dropped.
                return if (text.startsWith(".") || !pattern!!.matcher(text).matches()) {
                    ""
                } else {
                    null
                }
            }
        }
    }
}
