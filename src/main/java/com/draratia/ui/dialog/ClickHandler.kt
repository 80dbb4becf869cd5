/*
 * Serves as the click callback for two dialogs and picks its work by kind. Kind 0 saves the height
 * and weight typed into BMIInputDialog. Any other kind locks the OK button and star views of
 * StaringDialog. Both paths end by dismissing their dialog through its lifecycleScope.
 */
package com.draratia.ui.dialog

import android.view.View
import com.draratia.databinding.DialogBmiInputBinding
import com.draratia.databinding.DialogStaringBinding
import app.prefs.AppPrefs
import com.facebook.appevents.UnitConversion
import com.draratia.network.UserCenter
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ClickHandler(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                // For kind 0, first holds the dialog and second the binding, while the other
                // branch reads them the other way round. A mismatch fails at these casts with
                // ClassCastException.
                val binding = second as DialogBmiInputBinding
                val dialog = first as BMIInputDialog
                AppPrefs.company = 0
                var heightFloat: Float? = null
                var weightFloat: Float? = null
                // Unparsable input stays null
                try {
                    heightFloat = binding.etInputHeight.text.toString().toFloat()
                } catch (e: Exception) {
                }
                try {
                    weightFloat = binding.etWeightInput.text.toString().toFloat()
                } catch (e: Exception) {
                }

                // Empty or non-numeric input keeps the stored value. Height goes through UnitConversion.convertDistance and weight
                // through UnitConversion.convertWeight.
                if (heightFloat != null) AppPrefs.userHeight = UnitConversion.convertDistance(0, heightFloat, 0, 2)
                if (weightFloat != null) UserCenter.saveUserWeight(UnitConversion.convertWeight(0, weightFloat, 0, 1))

                // The dismiss runs as a coroutine on the dialog's own lifecycleScope, so it is
                // cancelled if that lifecycle has already been destroyed.
                dialog.lifecycleScope.launch {
                    dialog.dismiss()
                }
            }
            else -> {
                (first as DialogStaringBinding).tvOk.isEnabled = false
                val dialog = second as StaringDialog
                // The stars are reached through the dialog's nullable binding, so they stay
                // untouched if it is null. The OK button was disabled through the binding passed
                // in first. Disabling happens before the dismiss, so no second tap is taken while
                // it is pending.
                dialog.binding?.apply {
                    ivStar1.isEnabled = false
                    ivStar2.isEnabled = false
                    ivStar3.isEnabled = false
                    ivStar4.isEnabled = false
                    ivStar5.isEnabled = false
                }
                dialog.lifecycleScope.launch {
                    dialog.dismiss()
                }
            }
        }
    }
}
