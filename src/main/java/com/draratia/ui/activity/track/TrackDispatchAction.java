/*
 * Runs a callback on the main thread inside an owner's lifecycle scope. The mode says what type
 * the owner is: mode 0 expects a MotionGuideActivity, and every other value expects a
 * MotionTrackFragment.
 */
package com.draratia.ui.activity.track;

import androidx.lifecycle.LifecycleOwnerKt;



import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;


public final class TrackDispatchAction implements Function0<Unit> {
    public final int mode;
    public final Function0 callback;
    public final Object owner;

    /**
     * The constructor takes the owner first and the mode last. The owner is stored untyped and
     * cast only in invoke.
     */
    public TrackDispatchAction(Object owner, Function0 callback, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Unit invoke() {
        // An owner that does not match its mode fails with ClassCastException when invoke runs,
        // not at construction.
        switch (this.mode) {
            case 0:
                Function0 function0 = this.callback;
                MotionGuideActivity.Companion companion = MotionGuideActivity.Companion;
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // The launch returns at once, so invoke completes before the callback runs. The
                // callback is skipped if the owner's lifecycle is already destroyed.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((MotionGuideActivity) this.owner), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> function0.invoke());
                return Unit.INSTANCE;
            default:
                Function0 function02 = this.callback;
                CoroutineDispatcher defaultDispatcher2 = Dispatchers.getDefault();
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((MotionTrackFragment) this.owner), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> function02.invoke());
                return Unit.INSTANCE;
        }
    }
}
