/*
 * Groups helpers that share no state: media sources set from a ParcelFileDescriptor's file
 * descriptor, a supplier of a new single-thread ExecutorDispatcher, a wall-clock Clock, and a
 * TreeSet constructor. It also has a static check that maps the location permission state to
 * denied, whileInUse or always.
 */
package app.events;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.core.content.ContextCompat;

import app.dispatch.ExecutorDispatcher;
import clock.Clock;
import media.MediaSourceSetter;
import providers.InstanceSupplier;
import util.CoroutineUtil;

import com.google.gson.internal.ObjectConstructor;
import com.googlelocator.permission.LocationPermission;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.concurrent.Executors;

public final class LoadingPopupConfig implements InstanceSupplier, ObjectConstructor, MediaSourceSetter, Clock, okhttp3.r_2 {

    @Override
    public void setExtractorSource(MediaExtractor mediaExtractor, Object source) throws IOException {
        // source must be a ParcelFileDescriptor; any other type throws ClassCastException.
        mediaExtractor.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
    }

    @Override
    public Object get() {
        // Each call starts a fresh single-thread executor; nothing is cached between calls.
        return new ExecutorDispatcher(Executors.newSingleThreadExecutor());
    }

    @Override
    public long getTime() {
        return System.currentTimeMillis();
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object source) {
        mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
    }

    @Override
    public Object construct() {
        return new TreeSet<>();
    }

    public static LocationPermission getLocationPermission(Context context) {
        // Only coarse location is listed, and only if the manifest declares it; otherwise the list
        // is empty and the loop returns denied at once.
        boolean isCoarseLocationGranted = CoroutineUtil.isPermissionDeclared(context, "android.permission.ACCESS_COARSE_LOCATION");
        ArrayList arrayList = new ArrayList<>();
        if (isCoarseLocationGranted) {
            arrayList.add("android.permission.ACCESS_COARSE_LOCATION");
        }
        Iterator it = arrayList.iterator();
        while (true) {
            if (it.hasNext()) {
                // The first granted permission breaks out of the loop, skipping denied and going
                // on to the background checks.
                if (ContextCompat.checkSelfPermission(context, (String) it.next()) == PackageManager.PERMISSION_GRANTED) {
                    break;
                }
            } else {
                return LocationPermission.denied;
            }
        }
        int sdkInt = Build.VERSION.SDK_INT;
        LocationPermission locationPermission = LocationPermission.always;
        // Below API 29 there is no separate background permission, so foreground access already
        // counts as always.
        if (sdkInt < 29) {
            return locationPermission;
        }
        // An undeclared background permission can never be granted, so the result is whileInUse;
        // for example, on API 30 with coarse granted but background declared and refused, the last
        // return also gives whileInUse.
        if (!CoroutineUtil.isPermissionDeclared(context, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
            return LocationPermission.whileInUse;
        }
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_BACKGROUND_LOCATION") == 0) {
            return locationPermission;
        }
        return LocationPermission.whileInUse;
    }
}
