package com.draratia.ui.activity.fitness;

import app.fitness.VoidCallback;

/**
 * Either Glide callback, b or g, invokes the same callback, so the caller continues on both paths.
 */
public final class FitnessGoLoadListener extends com.bumptech.glide.d_2 {

    public final VoidCallback callback;

    public FitnessGoLoadListener(VoidCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void b() {
        this.callback.invoke();
    }

    @Override
    public final void g(boolean value) {
        this.callback.invoke();
    }
}
