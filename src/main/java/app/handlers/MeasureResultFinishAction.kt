package app.handlers

import android.view.View
import com.draratia.ui.activity.heartrate.result.MeasureResultActivity

/**
 * Index 0 finishes the activity, 1 hides the first (large) ad card, and anything else hides the
 * second (small) one.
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
                activity.binding.viewAd.root.visibility = View.GONE
                Unit
            }
            else -> {
                activity.binding.viewAd2.root.visibility = View.GONE
                Unit
            }
        }
    }
}
