package com.draratia.business.pribenia;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;




/**
 * One Function0 class serves two dialog actions, selected by mode.
 */
public final class ReleaseLockAction implements Function0 {
    public final int mode;
    public final PribeNiaDetailActivity activity;

    public ReleaseLockAction(PribeNiaDetailActivity pribeNiaDetailActivity, int i) {
        this.mode = i;
        this.activity = pribeNiaDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mode 0 launches on the background dispatcher; any other value launches on the main
        // dispatcher.
        switch (this.mode) {
            case 0:
                // The paid unlock is saved on the background dispatcher, then the page redraws.
                this.activity.releaseLock();
                return Unit.INSTANCE;
            default:
                // The redraw runs on the main dispatcher so it can touch the activity's views.
                this.activity.refreshLockState();
                return Unit.INSTANCE;
        }
    }
}
