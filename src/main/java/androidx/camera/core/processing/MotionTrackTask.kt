package androidx.camera.core.processing

import android.view.View
import com.project.baseres.util.AnimUtils
import com.draratia.databinding.LayoutMotionTrackControlBinding
import com.draratia.ui.activity.track.LockUiTask
import com.draratia.ui.activity.track.MotionTrackFragment
import com.draratia.ui.activity.track.TrackDispatchAction
import com.draratia.ui.viewmodel.TrackViewModel
import java.util.Timer
import kotlin.jvm.internal.Ref

/**
 * The app's kinds (8: the lock button's unlock animation, 9: saving the track) of a Runnable that R8
 * merged with library tasks; those library kinds are in MotionTrackTaskLibraryCopies.kt, left out of the build.
 *
 * Runnable that dispatches on type to one of many fixed actions, passing target, first and second
 * cast to the types that action needs; a mismatched type throws ClassCastException when run.
 */
class MotionTrackTask(target: Any?, first: Any?, type: Int, second: Any?) : Runnable {
  @JvmField val target: Any?
  @JvmField val first: Any?
  @JvmField val type: Int
  @JvmField val second: Any?
  init{
    this.target = target
    this.first = first
    this.type = type
    this.second = second
  }

  /**
   * Secondary constructor takes the runnable before the type and stores it as first, so callers
   * with this argument order still land in the same fields.
   */
  constructor(target: Any?, second: Any?, runnable: Runnable?, type: Int) : this(target, runnable, type, second)

  @Suppress("UNCHECKED_CAST")
  override fun run() {
    when (type) {
      // Resets the unlock progress and shows it, then restarts the tick timer that drives the lock
      // animation.
      8 -> {
        val binding: LayoutMotionTrackControlBinding = target as LayoutMotionTrackControlBinding
        binding.viewUnlockPro.setProgress(0f, 100f, "")
        binding.viewUnlockPro.setVisibility(View.VISIBLE)
        val animHolder: AnimUtils.Companion = AnimUtils
        animHolder.scaleAnimationBySpring(binding.ivLockBg, 1.0f, 1.0f, 1.3f)
        animHolder.scaleAnimationBySpring(binding.viewUnlockPro, 1.0f, 1.0f, 1.3f)
        val timerRef: Ref.ObjectRef<Timer?> = first as Ref.ObjectRef<Timer?>
        // Cancel any timer left from an earlier run before replacing it, otherwise two tasks would
        // tick the same views at once.
        val oldTimer: Timer? = timerRef.element
        oldTimer?.cancel()
        // Fresh counter per run, so the new task starts counting from zero.
        val tickCount = Ref.IntRef()
        val timer: Timer = Timer()
        // Starts immediately and repeats every 30 ms, about 33 ticks per second.
        timer.schedule(
            LockUiTask(
                second as MotionTrackFragment,
                tickCount,
                binding,
                timerRef
            ), 0L, 30L
        )
        // Stored after scheduling so the next run can find and cancel this timer.
        timerRef.element = timer
      }

      9 -> {
        val trackFragment: MotionTrackFragment = target as MotionTrackFragment
        // Saves the track with the fragment's current stats; the action passed last receives the
        // callback in second once saving is done.
        val viewModel: TrackViewModel = trackFragment.viewModel as TrackViewModel
        viewModel.saveTrack(
        trackFragment.startTime, trackFragment.distance, trackFragment.elapsedTime,
      trackFragment.motionFunType.ordinal, trackFragment.calories, trackFragment.stepCount,
      (first as Ref.ObjectRef<*>).element as String?,
      TrackDispatchAction(trackFragment, second as () -> Unit, 1)
        )
      }

      else -> {}
    }
  }
}
