/*
 * Text watcher whose behavior depends on index. With 0 the target is an AppCompatEditText, and a
 * trailing ".0" is stripped after each edit. With any other index the target is a
 * DialogReportInputBinding, and its OK button is enabled only while the text is non-empty.
 */
package app.dialog.callback

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import com.draratia.databinding.DialogReportInputBinding

internal class InputTextWatcher(
    private val target: Any,
    private val index: Int,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (index) {
            0 -> {
            }

            else -> with(target as DialogReportInputBinding) {
                tvOk.isEnabled = s.isNullOrEmpty().not()
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (index) {
            0 -> {
                //去除小数点
                val inputStr = s.toString()
                if (inputStr.isNotBlank()) {
                    val editText = (target as AppCompatEditText)
                    // The watcher is detached while the text is rewritten so that setText does not
                    // re-enter this method. It is reattached at the end even when parsing fails.
                    editText.removeTextChangedListener(this)
                    try {
                        if (inputStr.endsWith(".0")) {
                            // For example, "12.0" parses to 12.0f, truncates to 12 and becomes
                            // "12". Text such as "a.0" throws, and the exception is swallowed, so
                            // the text is left as typed.
                            editText.setText(inputStr.toFloat().toInt().toString())
                            editText.setSelection(editText.text!!.length)
                        }
                    } catch (_: Exception) {
                    }
                    editText.addTextChangedListener(this)
                }
            }
        }
    }
}
