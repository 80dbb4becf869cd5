/*
 * Timer task that, on each run, posts the fragment's lockUiStep to the main dispatcher, passing
 * along the shared step counter, control binding and timer reference.
 */
package com.draratia.ui.activity.track

import androidx.lifecycle.lifecycleScope
import com.draratia.databinding.LayoutMotionTrackControlBinding
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LockUiTask(
    val fragment: MotionTrackFragment,
    val outdoorLockStep: Ref.IntRef,
    val binding: LayoutMotionTrackControlBinding,
    val lockStep: Ref.ObjectRef<java.util.Timer?>
) :
    TimerTask() {
    override fun run() {
        // run is called on the timer's own thread, so the UI step moves to Main, and
        // lifecycleScope drops it once the fragment is destroyed.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.lockUiStep(outdoorLockStep, binding, lockStep)
        }
    }
}
