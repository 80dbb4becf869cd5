package app.ad.callback

import com.draratia.databinding.ActivityHeightWeightBinding
import com.draratia.ui.activity.EditHeightWeightActivity
import com.draratia.ui.view.RulerView

/**
 * Takes the value a ruler stopped on into the height and weight screen: kind 0 is the centimetre
 * ruler, 1 feet, 2 inches and 3 weight, each handled as the matching typed-in value.
 */
class ScrollStopListener(
    private val activity: EditHeightWeightActivity,
    private val binding: ActivityHeightWeightBinding,
    private val kind: Int,
) : RulerView.OnScrollStopListener {
    override fun onScrollStop(value: Float, scale: Int) {
        val type = when (kind) {
            0 -> 7
            1 -> 2
            2 -> 1
            else -> 0
        }
        EditHeightWeightValueListener(activity, binding, type).invoke(value)
    }
}
