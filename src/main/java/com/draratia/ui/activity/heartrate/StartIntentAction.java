package com.draratia.ui.activity.heartrate;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.AdShowCallback;

/**
 * Wraps one activity and one intent; onClosed guards against a dead activity, while onNotShown
 * starts the intent unconditionally.
 */
public final class StartIntentAction extends AdShowCallback {
    public final AppCompatActivity activity;
    public final Intent intent;

    public StartIntentAction(AppCompatActivity appCompatActivity, Intent intent) {
        this.activity = appCompatActivity;
        this.intent = intent;
    }

    // Starts the intent only while the activity is still alive.
    @Override
    public final void onClosed(boolean completed) {
        AppCompatActivity appCompatActivity = this.activity;
        if (appCompatActivity != null && !appCompatActivity.isFinishing() && !appCompatActivity.isDestroyed()) {
            onNotShown();
        }
    }

    /**
     * Has no liveness check of its own, so calling it directly on a finishing or destroyed
     * activity still starts the intent.
     */
    @Override
    public final void onNotShown() {
        this.activity.startActivity(this.intent);
    }
}
