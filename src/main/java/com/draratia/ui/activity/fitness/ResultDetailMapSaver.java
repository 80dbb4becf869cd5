/*
 * Saves a map snapshot for the result detail screen. A non-null bitmap is named from the current
 * time in milliseconds, and saveTrackImage is launched in the activity's lifecycle scope, with
 * saveAction passed along to it.
 */
package com.draratia.ui.activity.fitness;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.maps.GoogleMap;

import app.ads.AdUtils;

public final class ResultDetailMapSaver implements GoogleMap.SnapshotReadyCallback {

    public final FitnessResultDetailActivity activity;
    /**
     * Passed unchanged to saveTrackImage. The share click listener builds it with kind 1.
     */
    public final FitnessActionCallback saveAction;

    public ResultDetailMapSaver(FitnessResultDetailActivity activity, FitnessActionCallback saveAction) {
        this.activity = activity;
        this.saveAction = saveAction;
    }

    @Override
    public final void onSnapshotReady(Bitmap bitmap) {
        // A null bitmap skips the save entirely.
        if (bitmap != null) {
            long now = System.currentTimeMillis();
            String fileName = AdUtils.concatWithLong(now, "Motion_", ".png");
            kotlinx.coroutines.BuildersKt.launch(
                    LifecycleOwnerKt.getLifecycleScope(this.activity),
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, continuation) -> SaveTrackImageKt.saveTrackImage(this.activity, bitmap, fileName, this.saveAction, continuation));
        }
    }
}
