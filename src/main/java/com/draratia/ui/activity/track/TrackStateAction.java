/*
 * Holds three actions for the motion-tracking fragment, chosen by mode. Mode 0 handles the finish
 * click and mode 1 the restart click from the retain dialog. Any other mode reports the ongoing
 * screen and starts motion.
 */
package com.draratia.ui.activity.track;

import androidx.lifecycle.LifecycleOwnerKt;

import app.animation.MotionTrackAction;

import com.draratia.report.EventReport;



import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;


public final class TrackStateAction implements Function0 {
    public final int mode;
    public final MotionTrackFragment fragment;

    public TrackStateAction(MotionTrackFragment motionTrackFragment, int i) {
        this.mode = i;
        this.fragment = motionTrackFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                MotionTrackFragment motionTrackFragment = this.fragment;
                MotionTrackFragment.Companion companion = MotionTrackFragment.Companion;
                // Modes 0 and 1 differ only in the reported event name and the code given to
                // MotionTrackAction, 12 for finish and 14 for restart.
                motionTrackFragment.trackEvent("Sports_Retain_Finish_Click");
                // The walk state is set to Stop before saveStop is called, so the save runs with
                // the state already stopped.
                motionTrackFragment.walkState = MotionTrackFragment.WalkState.Stop;
                // The MotionTrackAction built with the fragment and code 12 is handed to saveStop
                // as what it runs with.
                motionTrackFragment.saveStop(new MotionTrackAction(motionTrackFragment, 12));
                return Unit.INSTANCE;
            case 1:
                MotionTrackFragment motionTrackFragment2 = this.fragment;
                MotionTrackFragment.Companion companion2 = MotionTrackFragment.Companion;
                motionTrackFragment2.trackEvent("Sports_Retain_ReStart_Click");
                motionTrackFragment2.walkState = MotionTrackFragment.WalkState.Stop;
                // The same stop-and-save sequence as finish, with code 14 passed instead.
                motionTrackFragment2.saveStop(new MotionTrackAction(motionTrackFragment2, 14));
                return Unit.INSTANCE;
            default:
                MotionTrackFragment motionTrackFragment3 = this.fragment;
                MotionTrackFragment.Companion companion3 = MotionTrackFragment.Companion;
                // The ongoing event is reported right away, before startMotion runs.
                EventReport.reportEventName("Sports_Ongoing_Show");
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // startMotion is posted to the main thread in the fragment's lifecycle scope, so
                // it does not run if the fragment is destroyed first, and invoke returns before it
                // runs.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(motionTrackFragment3), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> {
                    motionTrackFragment3.startMotion();
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
        }
    }
}
