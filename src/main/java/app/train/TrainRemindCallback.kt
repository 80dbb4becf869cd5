/*
 * Handles the training-reminder screen. Day buttons flip isOpen on the matching TrainRemindTime,
 * the master switch sets every day to its own state, and save stamps all entries with
 * defaultMillis and writes them through MmkvHolder. Toggles only change the in-memory list, which
 * this class writes out only in the save case, so back closes without saving. Every change ends
 * with refreshDayViews, so the day views follow the list.
 */
package app.train

import android.view.View
import androidx.activity.OnBackPressedCallback
import app.storage.MmkvHolder
import com.draratia.model.TrainRemindTime
import com.draratia.report.EventReport
import com.draratia.ui.activity.train.TrainRemindActivity

/**
 * Callbacks for [TrainRemindActivity], chosen by [index].
 */
class TrainRemindCallback(
    val activity: TrainRemindActivity,
    val index: Int
) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        when (index) {
            // Back reports an event and finishes; edits made to the list are not written out.
            0 -> {
                val callback = arg as OnBackPressedCallback
                EventReport.reportEventName("Workout_Reminder_Back_Click")
                activity.finish()
            }
            1 -> {
                val it = arg as View
                // Day cases map index to weexDay as 1 to 2, 2 to 1, 5 to 7, 6 to 6, 7 to 5, 8 to
                // 4, and any other index to 3.
                var trainRemindTime: TrainRemindTime? = null
                // A null list loops over nothing, so no day changes, but the views still refresh.
                for (time in activity.trainRemindTimeList ?: emptyList()) {
                    if (time.weexDay == 2) {
                        trainRemindTime = time
                        // Only the first entry with that weexDay flips; a second entry for the
                        // same day keeps its old state.
                        break
                    }
                }
                if (null != trainRemindTime) {
                    trainRemindTime.isOpen = !trainRemindTime.isOpen
                }
                activity.refreshDayViews()
            }
            2 -> {
                val view = arg as View
                // Same lookup as above, for weexDay 1.
                var trainRemindTime: TrainRemindTime? = null
                for (time in activity.trainRemindTimeList ?: emptyList()) {
                    if (time.weexDay == 1) {
                        trainRemindTime = time
                        break
                    }
                }
                if (null != trainRemindTime) {
                    trainRemindTime.isOpen = !trainRemindTime.isOpen
                }
                activity.refreshDayViews()
            }
            3 -> {
                val view = arg as View
                val binding = activity.mViewBind
                activity.trainRemindTimeList?.let { list ->
                    for (item in list) {
                        // Each entry copies the switch's current checked state, so turning it on
                        // opens every day, even those that were off.
                        item.isOpen = binding.switchView.isChecked
                    }
                }
                activity.refreshDayViews()
                // The reported event follows the same isChecked value that was just copied into
                // the list.
                if (binding.switchView.isChecked) {
                    EventReport.reportEventName("Workout_Reminder_On_Click")
                } else {
                    EventReport.reportEventName("Workout_Reminder_Off_Click")
                }
            }
            4 -> {
                val view = arg as View
                EventReport.reportEventName("Workout_Reminder_Save_Click")
                activity.trainRemindTimeList?.let { list ->
                    for (item in list) {
                        // Every entry gets the same time before saving, so the stored list carries
                        // defaultMillis for all days, open or not.
                        item.time = activity.defaultMillis
                    }
                }
                // The list is written under KEY_TRAIN_REMIND_TIME; a null list skips the write,
                // but the screen still closes.
                activity.trainRemindTimeList?.let { list ->
                    MmkvHolder.putObject(list, "KEY_TRAIN_REMIND_TIME", false)
                }
                activity.finish()
            }
            5 -> {
                val view = arg as View
                // Same lookup, for weexDay 7.
                var trainRemindTime: TrainRemindTime? = null
                for (time in activity.trainRemindTimeList ?: emptyList()) {
                    if (time.weexDay == 7) {
                        trainRemindTime = time
                        break
                    }
                }
                if (null != trainRemindTime) {
                    trainRemindTime.isOpen = !trainRemindTime.isOpen
                }
                activity.refreshDayViews()
            }
            6 -> {
                val view = arg as View
                // Same lookup, for weexDay 6.
                var trainRemindTime: TrainRemindTime? = null
                for (time in activity.trainRemindTimeList ?: emptyList()) {
                    if (time.weexDay == 6) {
                        trainRemindTime = time
                        break
                    }
                }
                if (null != trainRemindTime) {
                    trainRemindTime.isOpen = !trainRemindTime.isOpen
                }
                activity.refreshDayViews()
            }
            7 -> {
                val view = arg as View
                // Same lookup, for weexDay 5.
                var trainRemindTime: TrainRemindTime? = null
                for (time in activity.trainRemindTimeList ?: emptyList()) {
                    if (time.weexDay == 5) {
                        trainRemindTime = time
                        break
                    }
                }
                if (null != trainRemindTime) {
                    trainRemindTime.isOpen = !trainRemindTime.isOpen
                }
                activity.refreshDayViews()
            }
            8 -> {
                val view = arg as View
                // Same lookup, for weexDay 4.
                var trainRemindTime: TrainRemindTime? = null
                for (time in activity.trainRemindTimeList ?: emptyList()) {
                    if (time.weexDay == 4) {
                        trainRemindTime = time
                        break
                    }
                }
                if (null != trainRemindTime) {
                    trainRemindTime.isOpen = !trainRemindTime.isOpen
                }
                activity.refreshDayViews()
            }
            else -> {
                val it = arg as View
                // The fallback handles weexDay 3, so any index not listed above also toggles that
                // day.
                var trainRemindTime: TrainRemindTime? = null
                for (time in activity.trainRemindTimeList ?: emptyList()) {
                    if (time.weexDay == 3) {
                        trainRemindTime = time
                        break
                    }
                }
                if (null != trainRemindTime) {
                    trainRemindTime.isOpen = !trainRemindTime.isOpen
                }
                activity.refreshDayViews()
            }
        }
    }
}
