/*
 * Reacts to a Boolean result by launching SplashBaseActivity.runLoadingAction in the activity's
 * lifecycle scope, so destroying the activity cancels the action.
 */
package com.draratia.ui.activity;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadingActionCallback implements Function1 {

    public final SplashBaseActivity activity;
    public final boolean showLoading;

    public LoadingActionCallback(SplashBaseActivity activity, boolean showLoading) {
        this.activity = activity;
        this.showLoading = showLoading;
    }

    @Override
    public final Object invoke(Object result) {
        // Unboxing throws NullPointerException on a null result, so callers must pass a non-null
        // Boolean. Its value does not change what runs.
        boolean value = (Boolean) result;
        SplashBaseActivity.Companion Companion = SplashBaseActivity.Companion;
        kotlinx.coroutines.BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this.activity),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> this.activity.runLoadingAction(this.activity, continuation));
        // Returns before the launched action finishes.
        return Unit.INSTANCE;
    }
}
