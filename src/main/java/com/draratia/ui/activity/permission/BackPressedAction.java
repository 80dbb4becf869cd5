/*
 * Handles a back press on the notification permission screen by handing the stored result code to
 * the activity's confirmBackPressed inside a coroutine. invoke returns before that work finishes.
 */
package com.draratia.ui.activity.permission;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;

public final class BackPressedAction implements Function0 {
    public final PermNotifyFsiActivity activity;
    public final int resultCode;

    public BackPressedAction(PermNotifyFsiActivity permNotifyFsiActivity, int i) {
        this.activity = permNotifyFsiActivity;
        this.resultCode = i;
    }

    @Override
    public final Object invoke() {
        LifecycleOwner lifecycleOwner = this.activity;
        // The lifecycle scope cancels the coroutine when the activity is destroyed, and the IO
        // dispatcher keeps the call off the main thread.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> this.activity.confirmBackPressed(this.resultCode, continuation));
        return Unit.INSTANCE;
    }
}
