/*
 * A timer task that moves each tick of the motion-tracking timer onto the main thread. There it
 * calls the fragment's onTimerTick with the binding it was built with.
 */
package com.draratia.ui.activity.track;

import androidx.lifecycle.LifecycleOwnerKt;

import com.draratia.databinding.FragmentMotionTrackBinding;



import java.util.TimerTask;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;


public final class MotionStartTimerTask extends TimerTask {
    public final FragmentMotionTrackBinding binding;
    public final MotionTrackFragment fragment;

    public MotionStartTimerTask(MotionTrackFragment motionTrackFragment, FragmentMotionTrackBinding fragmentMotionTrackBinding) {
        this.fragment = motionTrackFragment;
        this.binding = fragmentMotionTrackBinding;
    }

    @Override
    public final void run() {
        MotionTrackFragment motionTrackFragment = this.fragment;
        FragmentMotionTrackBinding fragmentMotionTrackBinding = this.binding;
        // TimerTask.run executes on the Timer's own background thread, so the launch on Main lets
        // onTimerTick touch views safely. The fragment's lifecycle scope drops ticks once it is
        // destroyed. The binding is the one captured at construction, so a recreated view does not
        // reach it.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(motionTrackFragment), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> {
            motionTrackFragment.onTimerTick(fragmentMotionTrackBinding);
            return kotlin.Unit.INSTANCE;
        });
    }
}
