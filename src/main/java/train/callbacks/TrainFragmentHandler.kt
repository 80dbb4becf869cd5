/*
 * Dispatches TrainFragment callbacks by kind, casting the untyped argument to what each kind
 * expects. Kind 0 takes a Boolean header visibility flag, 1 a loaded page of courses, 2 a click
 * event that triggers a reload, and 3 and any other kind a clicked View for the history and
 * reminder entries. Every branch returns Unit.
 */
package train.callbacks

import android.view.View
import com.draratia.StepApp
import com.draratia.databinding.LayoutTrainHeaderBinding
import com.draratia.report.EventReport
import com.draratia.TabUiHelper
import com.draratia.ui.activity.train.TrainRecordActivity
import com.draratia.ui.activity.train.TrainRemindActivity
import com.draratia.ui.fragment.train.TrainFragment
import com.draratia.ui.viewmodel.TrainModel
import com.draratia.ui.viewmodel.PageCourseData
import com.draratia.ui.viewmodel.TrainCourseData
import com.draratia.ui.widget.fitness.CustomFitnessEntranceView
import app.events.ClickEvent

/**
 * 训练页的各类回调，按 kind 区分
 */
class TrainFragmentHandler(
    val fragment: TrainFragment,
    val kind: Int,
) : (Any?) -> Any {

    override fun invoke(it: Any?): Any {
        return when (kind) {
            0 -> {
                // True hides the fitness entrance and false shows it; the entrance source is set
                // to TRAIN either way.
                val isVisible = it as Boolean
                (fragment.headerBinding.value as LayoutTrainHeaderBinding).fitnessEntrance.visibility =
                    if (!isVisible) View.VISIBLE else View.GONE
                (fragment.headerBinding.value as LayoutTrainHeaderBinding).fitnessEntrance
                    .setSource(CustomFitnessEntranceView.Source.TRAIN)
                return Unit
            }

            1 -> {
                val totalData = it as PageCourseData

                // hasMore is taken from the page even when the page is empty.
                fragment.hasMore = totalData.hasMore
                val listData = totalData.trainList
                // Non-empty pages either replace the list on refresh or are appended otherwise.
                // onLoadFinished runs in both cases.
                if (listData.size > 0) {
                    if (totalData.isRefresh) {
                        // Only TrainCourseData entries reach the adapter; other item types in
                        // trainList are dropped by the filter.
                        fragment.courseAdapter().setList(listData.filterIsInstance<TrainCourseData>())
                        fragment.onLoadFinished()
                    } else {
                        fragment.courseAdapter().addData(listData.filterIsInstance<TrainCourseData>())
                        fragment.onLoadFinished()
                    }
                } else {
                    // An empty refresh clears the adapter's data in place and notifies it. An
                    // empty non-refresh page leaves the shown list unchanged.
                    if (totalData.isRefresh) {
                        fragment.courseAdapter().data.clear()
                        fragment.courseAdapter().notifyDataSetChanged()
                    }
                    fragment.onLoadFinished()
                }
                // Emptiness is judged on the unfiltered trainList, so a page holding only
                // non-course items reports false.
                fragment.onDataLoaded?.invoke(listData.isEmpty())
                return Unit
            }

            2 -> {
                it as ClickEvent
                // The event is only cast as a type check; loadCourses is called with true whatever
                // the event carries.
                fragment.loadCourses(true)
                return Unit
            }

            3 -> {
                it as View
                EventReport.reportEventName("Workout_History_Click")
                val flavor = StepApp.flavor
                val activity = fragment.hostActivity()
                flavor as TabUiHelper
                TrainRecordActivity.start(activity)
                return Unit
            }

            else -> {
                it as View
                EventReport.reportEventName("Workout_Reminder_Click")
                TrainRemindActivity.start(fragment.hostActivity())
                return Unit
            }
        }
    }
}
