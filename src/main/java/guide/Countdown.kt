package guide

import android.view.View
import com.draratia.databinding.ActivityMotionGuideBinding
import com.draratia.ui.activity.track.MotionGuideActivity

/**
 * The end of a guide's "3, 2, 1, go" ([kind] 0): the countdown layer goes and the first move may
 * play (the model waits for its scope).
 */
class Countdown(
    private val kind: Int,
    private val binding: ActivityMotionGuideBinding,
    private val activity: MotionGuideActivity
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                binding.flPreStart.visibility = View.GONE
                activity.viewModel.scope.complete(Unit)
            }
        }
    }
}
