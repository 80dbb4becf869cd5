/*
 * Reads the number typed into a common input dialog, raises it to a lower bound and hands it to
 * the dialog's confirm callback, then dismisses the dialog. When the dialog has a default value,
 * the text is parsed as a float; otherwise it is parsed as an int. For types 1 and 3 with
 * AppPrefs.company equal to 1, the first field is taken as feet and the second as inches, and the
 * two are combined. Blank text in any field counts as 0.
 */
package app.dialog.callback

import app.prefs.AppPrefs
import com.draratia.databinding.DialogCommonInputBinding
import com.draratia.ui.dialog.CommonInputDialog
import android.view.View

/**
 * Confirm listener for CommonInputDialog
 */
class CommonInputConfirmListener(
    val dialog: CommonInputDialog<*>,
    val binding: DialogCommonInputBinding,
    val minimum: Float
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        it as View
        // The dialog's dismiss callback is cleared here, ahead of the dismiss() call at the end of
        // this method.
        dialog.onDismissCallback = null

        if (dialog.defaultValue != null) {
            val ftNumber = when (dialog.type) {
                1, 3 -> {
                    if (AppPrefs.company == 1) {
                        // feet and inches are combined into inches
                        val feetText = binding.input.text
                        val feet = if (feetText != null && feetText.isBlank()) 0f else feetText.toString().toFloat()

                        val inchesText = binding.secondInput.text
                        val inches = if (inchesText != null && inchesText.isBlank()) 0f else inchesText.toString().toFloat()

                        (feet * 12) + inches
                    } else {
                        val inputText = binding.input.text
                        if (inputText != null && inputText.isBlank()) 0f else inputText.toString().toFloat()
                    }
                }
                7 -> {
                    val inputText = binding.input.text
                    if (inputText != null && inputText.isBlank()) 0f else inputText.toString().toFloat()
                }
                8 -> {
                    val inputText = binding.input.text
                    if (inputText != null && inputText.isBlank()) 0f else inputText.toString().toFloat()
                }
                9 -> {
                    val inputText = binding.input.text
                    if (inputText != null && inputText.isBlank()) 0f else inputText.toString().toFloat()
                }
                else -> {
                    val inputText = binding.input.text
                    if (inputText != null && inputText.isBlank()) 0f else inputText.toString().toFloat()
                }
            }
            @Suppress("UNCHECKED_CAST")
            (dialog.onConfirm as ((Number) -> Unit)?)?.invoke(maxOf(ftNumber, minimum))
        } else {
            val inputText = binding.input.text
            val number = if (inputText != null && inputText.isBlank()) 0 else inputText.toString().toInt()
            @Suppress("UNCHECKED_CAST")
            (dialog.onConfirm as ((Number) -> Unit)?)?.invoke(maxOf(number, minimum.toInt()))
        }
        dialog.dismiss()
    }
}
