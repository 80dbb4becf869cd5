/*
 * Handles the three buttons on the warm-up guide screen, chosen by mode. Mode 0 reports the close
 * event and finishes the activity. Mode 1 steps back one move. Any other value advances to the
 * next move. Both step actions ignore taps that isQuickClick flags, and pause playback before they
 * change the model.
 */
package app.animation

import android.view.View
import com.draratia.report.EventReport
import com.draratia.ui.activity.track.MotionGuideActivity
import com.draratia.ui.viewmodel.MotionGuideModel

class MotionGuideClickHandler(
    private val activity: MotionGuideActivity,
    private val mode: Int
) : Function1<View, Unit> {

    /**
     * The view argument is not used; behaviour depends only on the mode.
     */
    override fun invoke(it: View) {
        when (mode) {
            0 -> {
                // 热身动作点击关闭按钮处理
                EventReport.reportEventName("Plan_WarmUp_Close_Click")
                activity.finish()
            }
            1 -> {
                // 处理用户点击返回上一个动作
                if (!activity.isQuickClick()) {
                    EventReport.reportEventName("Plan_WarmUp_Previous_Click")
                    activity.pausePlayback()
                    val model = activity.viewModel as MotionGuideModel
                    // The step back happens when the guide list is non-empty or index - 1 > 0, for
                    // example from index 3 to 2.
                    if (!model.guideItems.isEmpty() || model.index - 1 > 0) {
                        // Auto-advance is turned off before the step, so the earlier move is
                        // replayed by play(false).
                        model.autoAdvance = false
                        model.index--
                        model.play(false)
                    }
                }
            }
            else -> {
                // 处理用户点击进入下一个动作
                if (!activity.isQuickClick()) {
                    EventReport.reportEventName("Plan_WarmUp_Next_Click")
                    // Playback is paused before playNext so that the old move does not keep
                    // running while the model switches.
                    activity.pausePlayback()
                    (activity.viewModel as MotionGuideModel).playNext()
                }
            }
        }
    }
}
