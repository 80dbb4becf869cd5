package app.ad.callback

import app.prefs.AppPrefs
import com.draratia.databinding.ActivityGenderSelectBinding
import com.draratia.ui.activity.GenderSelectActivity

/**
 * The answer of the height (kind 1) or weight (kind 0) input on the gender page: the value, in cm
 * or kg, becomes the page's and is shown in the user's unit.
 */
class ReportImpl(
    private val activity: GenderSelectActivity,
    private val binding: ActivityGenderSelectBinding,
    private val kind: Int,
) : (Float, Float) -> Unit {

    override fun invoke(result: Float, picked: Float) {
        if (kind == 1) {
            activity.heightValue = result
            binding.tvHeight.text = AppPrefs.toHeightString(result)
        } else {
            activity.weightValue = result
            binding.tvWeight.text = AppPrefs.toWeightString(result)
        }
    }
}
