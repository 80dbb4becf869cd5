/*
 * Opens the pressure history screen from the held activity once the ad step is over: both
 * onNotShown and onClosed start PressureHistoryActivity. The completed flag is not read, so
 * history opens whether or not the ad ran to its end.
 */
package com.draratia.business.pressure.ui;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.AdShowCallback;

public final class PressureHistoryNavigator extends AdShowCallback {
    public final AppCompatActivity activity;

    public PressureHistoryNavigator(AppCompatActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onNotShown() {
        AppCompatActivity activity = this.activity;
        Intent intent = new Intent(activity, PressureHistoryActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public final void onClosed(boolean completed) {
        AppCompatActivity activity = this.activity;
        Intent intent = new Intent(activity, PressureHistoryActivity.class);
        activity.startActivity(intent);
    }
}
