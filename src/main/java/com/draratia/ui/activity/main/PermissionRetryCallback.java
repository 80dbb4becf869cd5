/*
 * Runs after a permission request and decides whether to show the activity-recognition guide,
 * passing it the host activity and the action to continue with. Nothing else happens here, so when
 * the guide is not shown the action is not run by this code.
 */
package com.draratia.ui.activity.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionRetryCallback implements Function0 {
    public final int requestCount;
    public final MainBaseActivity activity;
    public final Runnable action;
    public final boolean showRationale;

    public PermissionRetryCallback(int requestCount, boolean showRationale, MainBaseActivity mainBaseActivity, Runnable runnable) {
        this.requestCount = requestCount;
        this.activity = mainBaseActivity;
        this.action = runnable;
        this.showRationale = showRationale;
    }

    @Override
    public final Object invoke() {
        MainBaseActivity.Companion companion = MainBaseActivity.Companion;
        // The guide appears once the count reaches two, or on the first request if the rationale
        // flag is set; a count of 0 or 1 without the flag does nothing.
        if (this.requestCount >= 2 || this.showRationale) {
            ShowActivityRecognitionGuideKt.showActivityRecognitionGuide(this.activity, this.action);
        }
        return Unit.INSTANCE;
    }
}
