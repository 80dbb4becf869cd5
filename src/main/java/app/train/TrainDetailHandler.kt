/*
 * Reacts to training detail screen events, chosen by kind. Kind 0 binds page detail data to the
 * header and list, then posts the native ad load. Kind 1 handles back press and shows a back ad
 * first when showBackAd is set. Any other kind starts training from a click.
 */
package app.train

import android.view.View

import androidx.activity.OnBackPressedCallback

import com.healthapplines.android.stepcounter.R
import com.draratia.report.EventReport
import com.draratia.ui.activity.train.TrainDetailActivity
import com.draratia.ui.viewmodel.PageDetailData

import numbers.NumberUtils


class TrainDetailHandler(
    val activity: TrainDetailActivity,
    val kind: Int,
) : Function1<Any?, Any> {

    override fun invoke(it: Any?) :Any = when (kind) {
        0 -> {
            // A null value leaves the screen as it is.
            val pageDetail = it as PageDetailData?
            pageDetail?.apply {
                val detailBind = activity.headerBinding
                val trainData = detailBind.trainDataBinding
                val trainCourse = this.trainCourse
                // Example: a costTime of 390 gives 6.5, which is rounded by NumberUtils.roundTo
                // with 2 and formatted into App_Fitness_min.
                val minTime = trainCourse.costTime / 60f
                trainData.timeValue.text = activity.getString(
                    R.string.App_Fitness_min, NumberUtils.roundTo(
                        minTime, 2
                    ).toString()
                )
                detailBind.title.text = trainCourse.title
                detailBind.subTitle.text = trainCourse.content
                trainData.exerciseValue.text = trainCourse.actionCount.toString()
                trainData.kcalValue.text = trainCourse.kcal.toString()
                com.bumptech.glide.Glide.with(activity).load(trainCourse.imgUrl)
                    .apply(imageoptions.GlideOptions.defaultOptions()).into(detailBind.coverImage)
                // Stored so that TrainDetailClickCallback reads the same pageBarData that the list
                // shows.
                activity.pageDetailData = this@apply
                val  adapter =
                    activity.rvAdapter.value as TrainDetailActivity.RvAdapter
                val  pageBarData = this@apply.pageBarData
                adapter.setList(pageBarData)
                // Posted on the root, so the ad loads after the current main-thread work that
                // bound the header.
                activity.mViewBind.root.post(TrainDetailRunnable(activity,0))
            }
            Unit
        }

        1 -> {
            this.run {
               val onBack =   it as OnBackPressedCallback
                EventReport.reportEventName("Workout_Course_Close_Click")
                if (activity.showBackAd) {
                    // The activity finishes through kind 3 of TrainDetailAction, which is passed
                    // as the ad's callback.
                    this.activity.showAdForPlace("Course_Detail_Back") { TrainDetailAction(activity, 3).invoke() }
                } else {
                    activity.finish()
                }
                return@run
            }
        }
        else -> {
            it as View
            EventReport.reportEventName("Workout_Course_Start_Click")
            activity.startTrain()
        }
    }

}
