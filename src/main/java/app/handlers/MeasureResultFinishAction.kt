package app.handlers

import android.view.View
import com.draratia.ui.activity.heartrate.result.MeasureResultActivity

/**
 * Index 0 finishes the activity, 1 hides the first closable card, and anything else hides the
 * second.
 */
class MeasureResultFinishAction(val activity: MeasureResultActivity, val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                // Any exception from finish() is ignored, so this action always returns Unit.
                try {
                    activity.finish()
                } catch (e: Exception) {

                }
                Unit
            }
            1 -> {
                activity.binding.closableCard.root.visibility = View.GONE
                Unit
            }
            else -> {
                activity.binding.secondClosableCard.root.visibility = View.GONE
                Unit
            }
        }
    }
}
