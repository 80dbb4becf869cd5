/*
 * Posted from the splash screen to sync the user. It launches SplashBaseActivity.syncUser on
 * AppDispatchers.appScope rather than on the activity's lifecycle scope.
 */
package com.draratia.ui.activity;

import app.ui.AppDispatchers;

public final class InitUserRunnable implements Runnable {

    public final SplashBaseActivity activity;

    public InitUserRunnable(SplashBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SplashBaseActivity.Companion Companion = SplashBaseActivity.Companion;
        // run returns at once, and syncUser runs as a suspend call inside the launched coroutine.
        kotlinx.coroutines.BuildersKt.launch(AppDispatchers.appScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> this.activity.syncUser(continuation));
    }
}
