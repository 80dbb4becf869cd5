/*
 * Drives the workout countdown on a one-second tick. Each tick writes the rounded remaining
 * seconds to the activity and shows them in the panel for the current trainType. The ready and go
 * phases speak the last few seconds aloud. At zero each phase shows 0 and then moves on: the ready
 * and rest phases do so through the callback handed to speak, and the go phase does so at once.
 */
package app.train

import android.util.Log
import android.os.CountDownTimer
import com.frame.work.ext.util.LogUtil
import com.healthapplines.android.stepcounter.R
import com.draratia.ui.activity.train.TrainGoActivity
import com.draratia.ui.viewmodel.TrainGoModel

class TrainGoTimer(
    val activity: TrainGoActivity,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000L) {
    override fun onFinish() {
        LogUtil.log(Log.ASSERT, "barSeconds==============================onFinish", null, false)
        if (activity.trainType == TrainGoModel.TrainType.READY) {
            activity.binding.timeText.text = (activity.viewModel as TrainGoModel).formatSeconds(0)
            activity.speak(
                activity.resources.getString(R.string.App_train_text27),
                { TrainGoCallback(activity, 4).invoke() }
            )
        } else if (activity.trainType == TrainGoModel.TrainType.REST) {
            activity.restBinding.tvRestTime.text =
                (activity.viewModel as TrainGoModel).formatSeconds(0)
            activity.speak(
                activity.resources.getString(R.string.App_train_text26),
                { TrainGoCallback(activity, 5).invoke() }
            )
        } else {
            activity.binding.timeText.text = (activity.viewModel as TrainGoModel).formatSeconds(0)
            activity.timer?.cancel()
            (activity.viewModel as TrainGoModel).next()
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        // Ticks rarely land on whole seconds, so the value is rounded: 2980 ms gives 2.98, which
        // rint turns into 3. Because rint rounds halves to even, 2500 ms gives 2.
        activity.remainingSeconds =
            Math.rint((millisUntilFinished / 1000f).toDouble()).toFloat().toInt()
        LogUtil.log(Log.ASSERT, "barSeconds===========================" + millisUntilFinished + "===" + activity.remainingSeconds + "===" + activity.trainType, null, false)
        if (activity.trainType == TrainGoModel.TrainType.READY) {
            activity.binding.timeText.text = (activity.viewModel as TrainGoModel).formatSeconds(activity.remainingSeconds)
            // Ready speaks 3, 2, 1; the go branch below speaks 5 down to 1; the rest panel only
            // updates its text.
            if (activity.remainingSeconds in 1..3) {
                activity.speak(activity.remainingSeconds.toString(), null)
            }
        } else if (activity.trainType == TrainGoModel.TrainType.GO) {
            activity.binding.timeText.text = (activity.viewModel as TrainGoModel).formatSeconds(activity.remainingSeconds)
            if (activity.remainingSeconds in 1..5) {
                activity.speak(activity.remainingSeconds.toString(), null)
            }
        } else {
            // Every type other than READY and GO lands here, so it writes to the rest panel's
            // text.
            activity.restBinding.tvRestTime.text = (activity.viewModel as TrainGoModel).formatSeconds(activity.remainingSeconds)
        }
    }
}
