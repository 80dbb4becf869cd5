/*
 * Maps an index to one action of the workout screen and returns that action's result, so a single
 * class can serve as several listeners. TrainGoTimer calls it with 4 after the ready cue and with
 * 5 after the rest cue. Both advance the model, and 5 also stops the timer first.
 */
package app.train

import app.ui.setDebouncedClickListener
import com.blankj.utilcode.util.ActivityUtils
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutTrainRestBinding
import com.draratia.ui.activity.train.TrainDetailActivity
import com.draratia.ui.activity.train.TrainGiveUpActivity
import com.draratia.ui.activity.train.TrainGoActivity
import com.draratia.ui.activity.train.TrainResultActivity
import com.draratia.ui.viewmodel.TrainGoModel

/**
 * Callbacks for [TrainGoActivity], chosen by [index].
 */
class TrainGoCallback(
    val activity: TrainGoActivity,
    val index: Int
) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> {
            // A missing course falls back to an empty image URL.
            TrainGiveUpActivity.start(
                activity, activity.course?.imgUrl
                    ?: "", activity.resultLauncher
            )
        }
        1 -> {
            // Closes every open TrainDetailActivity without a transition before the results screen
            // opens; entity must already be non-null here, or the !! throws.
            ActivityUtils.getActivityList().forEach {
                if (it.javaClass == TrainDetailActivity::class.java) {
                    it.finish()
                    it.overridePendingTransition(0, 0)
                }
            }
            TrainResultActivity.start(
                activity,
                (activity.viewModel as TrainGoModel).entity!!,
                TrainResultActivity.Source.TRAIN_GO
            )
            activity.finish()
        }
        2 -> {
            activity.startTimer()
        }
        3 -> {
            // A ViewStub can be inflated only once, so this case can run only once per screen; the
            // binding is returned for the caller to keep.
            val restBinding = LayoutTrainRestBinding.bind(activity.binding.restStub.inflate())
            restBinding.tvRestAdd.text = activity.resources.getString(
                R.string.App_train_text4,
                activity.defaultCount.toString()
            )
            // Skip and add on the rest panel go through click handlers 8 and 9.
            restBinding.tvRestSkip.setDebouncedClickListener(TrainGoClickHandler(activity, 8))
            restBinding.tvRestAdd.setDebouncedClickListener(TrainGoClickHandler(activity, 9))
            restBinding
        }
        4 -> {
            (activity.viewModel as TrainGoModel).next()
        }
        else -> {
            activity.timer?.cancel()
            (activity.viewModel as TrainGoModel).next()
        }
    }
}
