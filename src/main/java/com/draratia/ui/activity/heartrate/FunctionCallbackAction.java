package com.draratia.ui.activity.heartrate;

import com.bumptech.glide.AdShowCallback;

import kotlin.jvm.functions.Function0;

/**
 * Adapts a plain callback to AdShowCallback; the boolean passed to onClosed is ignored.
 */
public final class FunctionCallbackAction extends AdShowCallback {
    public final Function0 callback;

    public FunctionCallbackAction(Function0 function0) {
        this.callback = function0;
    }

    @Override
    public final void onClosed(boolean completed) {
        // Runs on every onClosed call with no guard, so a null callback throws here.
        this.callback.invoke();
    }
}
