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
                PribeNiaDetailActivity activity = this.activity;
                PribeNiaDetailActivity.Companion companion = PribeNiaDetailActivity.companion;
                // Lifecycle scope cancels this work when the activity is destroyed.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new PribeNiaDetailActivity$showReleaseLockDialog$1$1$1(activity, null));
                return Unit.INSTANCE;
            default:
                PribeNiaDetailActivity activity2 = this.activity;
                PribeNiaDetailActivity.Companion companion2 = PribeNiaDetailActivity.companion;
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity2);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // Main dispatcher is used here so the launched block can touch the activity's
                // views.
                kotlinx.coroutines.BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new PribeNiaDetailActivity$showReleaseLockDialog$1$2$1(activity2, null));
                return Unit.INSTANCE;
        }
    }
}
