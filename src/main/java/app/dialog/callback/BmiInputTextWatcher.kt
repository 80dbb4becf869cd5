/*
 * Watches the BMI input dialog's height field for type 0, or its weight field for any other type,
 * and after each edit rewrites a value ending in ".0" as its whole number.
 */
package app.dialog.callback

import android.text.Editable
import android.text.TextWatcher
import com.draratia.databinding.DialogBmiInputBinding

class BmiInputTextWatcher(
    private val binding: DialogBmiInputBinding,
    private val type: Int
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        when (type) {
            0 -> {
                editable.toString().let {
                    if (it.trim().isNotEmpty()) {
                        val editText = binding.etInputHeight
                        // The watcher is taken off before setText and put back after, because
                        // setText would otherwise call afterTextChanged again from inside itself.
                        editText.removeTextChangedListener(this)
                        // For example "170.0" parses to 170.0f, truncates to 170 and is written
                        // back as "170", while "170.5" or "170" is left as typed.
                        if (it.endsWith(".0")) {
                            val value = it.toFloat()
                            val intValue = value.toInt()
                            val result = intValue.toString()
                            editText.setText(result)
                            // setText resets the cursor, so it is moved to the end to keep typing
                            // where the user was.
                            editText.setSelection(editText.text!!.length)
                        }
                        editText.addTextChangedListener(this)
                    }
                }
            }

            else -> {
                editable.toString().let {
                    if (it.trim().isNotEmpty()) {
                        val editText = binding.etWeightInput
                        editText.removeTextChangedListener(this)
                        if (it.endsWith(".0")) {
                            val value = it.toFloat()
                            val intValue = value.toInt()
                            val result = intValue.toString()
                            editText.setText(result)
                            editText.setSelection(editText.text!!.length)
                        }
                        editText.addTextChangedListener(this)
                    }
                }
            }
        }
    }
}
