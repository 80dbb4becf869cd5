/*
 * Deletes one heart-rate record through the activity's view model, either directly in mode 0 or,
 * in any other mode, by passing the deletion wrapped in an ActionRunnable to
 * AdControl.showInterWithFrequency under the key "HeartRate_Delete".
 */
package app.heartrate

import app.callback.ActionRunnable
import com.draratia.ad.AdControl
import com.draratia.ui.activity.heartrate.HeartRateRecordDetailsActivity

class DeleteRecordAction(
    val activity: HeartRateRecordDetailsActivity,
    val recordId: Long,
    val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                activity.viewModel
                    .delete(recordId)
            }
            else -> AdControl
                .showInterWithFrequency(activity,
                    ActionRunnable({
                        activity.viewModel
                            .delete(recordId)
                    }, 22),
                    "HeartRate_Delete",
                    true)
        }
    }
}
