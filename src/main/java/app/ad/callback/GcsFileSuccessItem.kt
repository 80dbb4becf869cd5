package app.ad.callback

import app.prefs.AppPrefs
import com.draratia.databinding.ActivityHeightWeightNewBinding
import com.draratia.ui.activity.EditHWActivity

/**
 * The answer of the height (kind 1) or weight (kind 0) input on the edit height/weight page: the
 * value, in cm or kg, becomes the page's and is shown in the user's unit.
 */
class GcsFileSuccessItem(
    private val activity: EditHWActivity,
    private val binding: ActivityHeightWeightNewBinding,
    private val kind: Int,
) : (Float, Float) -> Unit {

    override fun invoke(result: Float, picked: Float) {
        if (kind == 1) {
            activity.height = result
            binding.tvHeight.text = AppPrefs.toHeightString(result)
        } else {
            activity.weight = result
            binding.tvWeight.text = AppPrefs.toWeightString(result)
        }
    }
}
