package com.draratia.ui.activity.fitness;

import app.fitness.VoidCallback;

/**
 * Both overridden ad callbacks invoke the same callback, so the caller continues whichever one
 * fires.
 */
public final class FitnessGoBitmapListener extends com.bumptech.glide.AdShowCallback {

    public final VoidCallback callback;

    public FitnessGoBitmapListener(VoidCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onNotShown() {
        this.callback.invoke();
    }

    @Override
    public final void onClosed(boolean completed) {
        this.callback.invoke();
    }
}
