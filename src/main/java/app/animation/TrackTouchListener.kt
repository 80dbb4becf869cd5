/*
 * Handles touches on a lock control, split by caseId between the motion track layout (case 0) and
 * the fitness layout (any other). A press posts the runnable after 200 ms, so only a hold past
 * that delay starts it. Release or cancel removes the pending runnable, resets the lock
 * animations, hides the unlock progress and cancels the Timer held in ref. ref is read at release
 * time, so it sees whatever timer was stored in it after the listener was built.
 */
package app.animation

import android.view.MotionEvent
import android.view.View
import androidx.camera.core.processing.MotionTrackTask
import androidx.viewbinding.ViewBinding
import com.project.baseres.util.AnimUtils
import com.draratia.databinding.LayoutFitnessControlBinding
import com.draratia.databinding.LayoutMotionTrackControlBinding
import java.util.Timer
import kotlin.jvm.internal.Ref

class TrackTouchListener(
    private val binding: ViewBinding,
    private val runnable: Runnable,
    private val ref: Ref.ObjectRef<Timer?>,
    private val caseId: Int,
) : View.OnTouchListener {
    override fun onTouch(variable: View?, event: MotionEvent): Boolean {
        when (caseId) {
            0 -> {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        (binding as LayoutMotionTrackControlBinding).clLock.postDelayed(runnable as MotionTrackTask, 200)
                    }
                    // Releasing within 200 ms, or a cancel, removes the pending runnable; the
                    // animations then reset and the timer from the long press is cancelled.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        (binding as LayoutMotionTrackControlBinding).clLock.removeCallbacks(runnable as MotionTrackTask)
                        AnimUtils.scaleAnimationBySpring(binding.ivLockBg, 1.5f, 1.5f, 1.0f)
                        AnimUtils.scaleAnimationBySpring(binding.viewUnlockPro, 1.5f, 1.5f, 1.0f)
                        binding.viewUnlockPro.visibility = View.GONE
                        ref.element?.cancel()
                    }
                }
            }
            else -> {
                // The binding must be a LayoutFitnessControlBinding here, or the cast throws a
                // ClassCastException.
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        (binding as LayoutFitnessControlBinding).lockLayout.postDelayed(runnable, 200)
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        (binding as LayoutFitnessControlBinding).lockLayout.removeCallbacks(runnable)
                        AnimUtils.scaleAnimationBySpring(binding.ivLockBg, 1.5f, 1.5f, 1.0f)
                        AnimUtils.scaleAnimationBySpring(binding.viewUnlockPro, 1.5f, 1.5f, 1.0f)
                        binding.viewUnlockPro.visibility = View.GONE
                        // ref.element may be null if the hold never reached the point where a
                        // timer is stored, and the safe call skips it.
                        ref.element?.cancel()
                    }
                }
            }
        }
        // Returning true consumes the whole gesture. Without it, the view would not receive the
        // ACTION_UP or ACTION_CANCEL that follows ACTION_DOWN.
        return true
    }
}
