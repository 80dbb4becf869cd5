package app.animation

import com.draratia.ui.activity.track.MotionGuideActivity
import com.draratia.ui.viewmodel.MotionGuideState

/**
 * Work of the guide screen on one move; [kind] 1 starts the move by speaking its name.
 */
class GuideCallback(
    private val kind: Int,
    private val state: MotionGuideState,
    private val activity: MotionGuideActivity
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> activity.speak(state.name, null)
        }
    }
}
