/*
 * Click handler that reports the delete event, removes the activity's stored workout on the IO
 * dispatcher, then closes the activity on the main thread.
 */
package com.draratia.ui.activity.train

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.draratia.report.EventReport
import com.draratia.repository.TrainRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeleteWorkoutClickListener(private val activity: TrainResultActivity) : Function1<View, Unit> {

    override fun invoke(v: View) {
        EventReport.reportEventName("Workout_Complete_Delete_Click")
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // With no train entity nothing is deleted, but the screen still closes.
            activity.trainEntity?.run { TrainRepository.delete(id) }
            withContext(Dispatchers.Main) { activity.finish() }
        }
    }
}
