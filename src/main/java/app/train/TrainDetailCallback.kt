/*
 * Dispatches the course detail screen's callbacks by mode. Mode 0 handles back presses, 1 the
 * start button and 2 the loaded course data. Any other mode asks the view model for the course
 * detail again. Loaded data fills the header, is stored on the activity and feeds the list
 * adapter. On null data an error panel appears, and its refresh button reuses this class with mode
 * 3, which sends a new request.
 */
package app.train

import android.view.View
import androidx.activity.OnBackPressedCallback
import com.bumptech.glide.Glide
import com.draratia.model.DataType
import com.draratia.report.EventReport
import com.draratia.ui.activity.train.TrainDetailNewActivity
import com.draratia.ui.viewmodel.PageBarData
import com.draratia.ui.viewmodel.PageDetailData
import com.draratia.ui.viewmodel.TrainModel
import app.ui.setDebouncedClickListener
import numbers.NumberUtils
import imageoptions.GlideOptions
import com.healthapplines.android.stepcounter.R

class TrainDetailCallback(
    private val activity: TrainDetailNewActivity,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) = when (mode) {
        // p1 must have the type that the mode expects, or the cast throws ClassCastException.
        0 -> onBackPressed(p1 as OnBackPressedCallback)
        1 -> onStartClick(p1 as View)
        2 -> onCourseLoaded(p1 as PageDetailData?)
        else -> (activity.viewModel as TrainModel).reqTrainDetailNew(activity.courseId)
    }

    private fun onStartClick(view: View) {
        EventReport.reportEventName("Workout_Course_Start_Click")
        activity.startTraining()
    }

    private fun onCourseLoaded(pageDetailData: PageDetailData?) {
        if (pageDetailData != null) {
            activity.headerBinding.apply {
                trainDataBinding.timeValue.text =
                    activity.getString(R.string.App_Fitness_min, NumberUtils.roundTo(pageDetailData.trainCourse.costTime / 60f, 2).toString())
                title.text = pageDetailData.trainCourse.title
                subTitle.text = pageDetailData.trainCourse.content
                trainDataBinding.exerciseValue.text = pageDetailData.trainCourse.actionCount.toString()
                trainDataBinding.kcalValue.text = pageDetailData.trainCourse.kcal.toString()
                com.bumptech.glide.Glide.with(activity).load(pageDetailData.trainCourse.imgUrl).apply(GlideOptions.defaultOptions()).into(coverImage)
                activity.pageDetailData = pageDetailData
                val list = pageDetailData.pageBarData
                // Show at most three items, followed by a "more" entry
                val filterList = ArrayList<PageBarData>()
                // Five items give four rows: the first three, then More. Exactly three items give
                // three rows and no More entry.
                if (list.size > 3) {
                    filterList.addAll(list.subList(0, 3))
                    filterList.add(PageBarData(DataType.More))
                } else {
                    filterList.addAll(list)
                }
                activity.rvAdapterLazy.value.setList(filterList)
                // Posted to the root view, so it runs later on the main thread, after this
                // callback returns.
                activity.mViewBind.root.post(TrainDetailRunnable(activity, 1))
                activity.mViewBind.clNetError.visibility = View.GONE
            }
        } else {
            activity.mViewBind.clNetError.visibility = View.VISIBLE
            // Mode 3 falls to the default branch, so a tap sends the course detail request again.
            activity.mViewBind.tvRefresh.setDebouncedClickListener(TrainDetailCallback(activity, 3))
        }
    }

    private fun onBackPressed(callBack: OnBackPressedCallback) {
        EventReport.reportEventName("Workout_Course_Close_Click")
        // When an ad is due, the screen closes only from the ad's completion block;
        // TrainDetailInitializer mode 1 calls finish there.
        if (activity.shouldShowAd) {
            activity.showAdForPlace("Course_Detail_Back") { TrainDetailInitializer(activity, 1).invoke() }
        } else {
            activity.finish()
        }
    }
}
