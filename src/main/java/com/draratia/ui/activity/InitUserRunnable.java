package com.draratia.ui.activity;

import app.ui.AppDispatchers;

/**
 * Posted as a Runnable so user initialisation can be started later in the app-wide scope.
 */
public final class InitUserRunnable implements Runnable {

    public final SplashBaseActivity activity;

    public InitUserRunnable(SplashBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SplashBaseActivity.Companion Companion = SplashBaseActivity.companion;
        kotlinx.coroutines.BuildersKt.launch(AppDispatchers.appScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SplashBaseActivity$initUser$runnable$1$1(this.activity, null));
    }
}
