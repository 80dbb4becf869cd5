/*
 * Saves a map snapshot of a fitness result. When a bitmap arrives, it builds a time-stamped PNG
 * name, then launches the activity's save coroutine with the bitmap and name in the activity's
 * lifecycle scope, so destroying the activity cancels the save.
 */
package com.draratia.ui.activity.fitness;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.maps.GoogleMap;

import java.text.SimpleDateFormat;

import app.storage.DateUtils;
import app.format.StringHelpers;

public final class MapSnapshotSaver implements GoogleMap.SnapshotReadyCallback {

    public final FitnessResultActivity activity;

    public MapSnapshotSaver(FitnessResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSnapshotReady(Bitmap bitmap) {
        // A null bitmap means no snapshot was taken, and nothing is saved.
        if (bitmap != null) {
            SimpleDateFormat format = DateUtils.dateTimeFormat;
            long now = System.currentTimeMillis();
            // The name joins the prefix, the current time formatted down to seconds, and the
            // extension.
            String fileName = StringHelpers.concatThree(
                    "Motion_", DateUtils.formatMillisAsDate(now, "yyy-MM-dd-HH-mm-ss"), ".png"
            );
            kotlinx.coroutines.BuildersKt.launch(
                    LifecycleOwnerKt.getLifecycleScope(this.activity),
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new FitnessResultActivity$checkSavePath$1$1$1$1(this.activity, bitmap, fileName, null));
        }
    }
}
