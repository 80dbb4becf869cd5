/*
 * Handles the outcome of a keyguard dismiss request for a push activity, always calling the
 * superclass method first. Success runs the callback, and an error finishes the activity. A
 * cancelled dismiss posts activity.dismissTask on the activity's handler to run after 1000 ms.
 */
package app.push.listeners;

import android.app.KeyguardManager;

import com.draratia.notification.activity.BasePushActivity;

import kotlin.jvm.functions.Function0;

public final class KeyguardDismissHandler extends KeyguardManager.KeyguardDismissCallback {
    public final BasePushActivity activity;
    public final Function0 callback;

    public KeyguardDismissHandler(BasePushActivity pushActivity, Function0 callback) {
        this.activity = pushActivity;
        this.callback = callback;
    }

    @Override
    public final void onDismissCancelled() {
        super.onDismissCancelled();
        activity.handler.postDelayed(activity.dismissTask, 1000);
    }

    @Override
    public final void onDismissError() {
        super.onDismissError();
        activity.finish();
    }

    @Override
    public final void onDismissSucceeded() {
        super.onDismissSucceeded();
        callback.invoke();
    }
}
