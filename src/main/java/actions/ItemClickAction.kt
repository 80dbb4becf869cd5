package actions

import android.view.View
import com.draratia.network.entity.resp.TrainCourse
import com.draratia.report.EventReport
import com.draratia.ui.activity.fitness.TrainFitnessReadyActivity
import com.draratia.ui.activity.train.TrainDetailActivity

/**
 * A tap on an item card; [kind] names the card. 18: a course on the home page, which opens the
 * fitness course's ready screen (type 2) or the workout course.
 */
class ItemClickAction(private val data: Any?, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            18 -> {
                val course = data as TrainCourse
                EventReport.reportEventName("Home_Course_Click")
                if (course.type == 2) {
                    TrainFitnessReadyActivity.start(view.context, course.id)
                } else {
                    TrainDetailActivity.start(view.context, course.id, TrainDetailActivity.Source.Home)
                }
            }
        }
    }
}
