/*
 * Builds either the heart-rate record model (index 0) or the recent-records adapter (any other
 * index) for a HeartRateResultActivity, wiring each to the activity as it is created.
 */
package app.handlers

import app.fitness2.ClickDispatcher
import com.draratia.ui.activity.heartrate.result.HeartRateResultActivity
import com.draratia.ui.activity.heartrate.result.ResultStateHandler
import com.draratia.ui.adapter.BaseDataAdapter
import com.draratia.ui.adapter.HeartRateRecordAdapter
import com.draratia.ui.viewmodel.HeartRateRecordModel

class HeartRateLazyFactory(val activity: HeartRateResultActivity, val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                HeartRateRecordModel().also {
                    // The observer is tied to the activity's lifecycle and makes a new
                    // ResultStateHandler for each emitted record value.
                    it.recordData.observe(activity) { data -> ResultStateHandler(activity).invoke(data) }
                }
            }
            else -> {
                // Creating the adapter also installs it on recyclerRecent, so the activity binding
                // must exist before this runs.
                HeartRateRecordAdapter().apply {
                    activity.binding.recyclerRecent.adapter = this
                    BaseDataAdapter.attachScrollTracker(this, activity.binding.recyclerRecent)
                    setOnItemClickListener(ClickDispatcher(1, this, activity))
                }
            }
        }
    }
}
