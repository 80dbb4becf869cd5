package com.draratia.ui.activity.fitness;

import app.fitness.VoidCallback;

/**
 * Either ad callback, onNotShown or onClosed, invokes the same callback, so the caller continues
 * on both paths.
 */
public final class FitnessGoLoadListener extends com.bumptech.glide.AdShowCallback {

    public final VoidCallback callback;

    public FitnessGoLoadListener(VoidCallback callback) {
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
