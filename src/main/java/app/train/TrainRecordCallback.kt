/*
 * Handles the training-record screen by index. Index 0 shows a loaded history list, 1 requests the
 * history again after a custom workout is deleted, and any other index closes the screen on back.
 */
package app.train

import android.view.View
import androidx.activity.OnBackPressedCallback
import app.events.CustomFitnessDeletedEvent
import com.draratia.ui.activity.train.TrainRecordActivity
import com.draratia.ui.viewmodel.TrainRecordModel
import com.draratia.ui.viewmodel.TrainHistoryFitnessData

/**
 * Callbacks for [TrainRecordActivity], chosen by [index].
 */
class TrainRecordCallback(
    val activity: TrainRecordActivity,
    val index: Int
) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        when (index) {
            0 -> {
                // Elements that are not TrainHistoryFitnessData are dropped by filterIsInstance,
                // so a list holding only other types shows the empty state.
                val data = arg as List<*>
                val binding = activity.binding
                // Every result replaces the adapter items, so an empty reload clears them.
                (activity.adapter.value as TrainRecordActivity.RVAdapter).setList(data.filterIsInstance<TrainHistoryFitnessData>())
                // Visibility follows the adapter contents, which now match the incoming data.
                if ((activity.adapter.value as TrainRecordActivity.RVAdapter).data.isEmpty()) {
                    binding.dataRecyclerView.visibility = View.GONE
                    binding.emptyGroup.visibility = View.VISIBLE
                } else {
                    binding.dataRecyclerView.visibility = View.VISIBLE
                    binding.emptyGroup.visibility = View.GONE
                }
                // Posting runs TrainDetailRunnable from the view's message queue, after the
                // adapter has taken the new list.
                binding.dataRecyclerView.post(TrainDetailRunnable(activity, 2))
            }
            1 -> {
                // Only the event's type is checked; the history is requested again whatever the
                // event contains.
                val event = arg as CustomFitnessDeletedEvent
                (activity.viewModel as TrainRecordModel).reqTrainHistory()
            }
            else -> {
                val callback = arg as OnBackPressedCallback
                activity.finish()
            }
        }
    }
}
