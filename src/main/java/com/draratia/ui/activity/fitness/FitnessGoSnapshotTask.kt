/*
 * Takes the map snapshot for the end of a session. The camera first moves to the newest point at
 * zoom 18, and after 200 ms the map is captured, saved as a PNG in the cache, and its path is
 * given to onDone. In the background or without a map, onDone gets an empty path.
 */
package com.draratia.ui.activity.fitness

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import app.events.AppUtils
import app.storage.DateUtils
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.activity.ActivityTracker

/**
 * 补充缩放
 * */
private suspend fun FitnessGoActivity.moveCameraToLatest() {
    // Zoom 18 frames the newest point closer than the zoom 16 used during the session; the caller
    // checks first that latLngs is not empty.
    val cameraPosition = CameraPosition.Builder()
        .target(dataChange.latLngs.last() as LatLng)
        .zoom(18f)
        .build()

    googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
}

/** Saves the map snapshot as Motion_<date>.png in the cache and gives its path ("" without one). */
private fun getMapSnapshotPath(context: Context, snapshot: Bitmap?, width: Int, height: Int): String {
    snapshot ?: return ""
    // The name carries the time to the second.
    val fileName = "Motion_" + DateUtils.formatMillisAsDate(System.currentTimeMillis(), "yyyy-MM-dd-HH-mm-ss") + ".png"
    return AppUtils.saveBitmapToCache(context, snapshot, fileName).absolutePath
}

/**
 * 截图
 * */
fun FitnessGoActivity.doSnapshot(onDone: (String) -> Unit) {
    // onDone is called from one of three places: in the background, without a map, or from the
    // snapshot callback.
    lifecycleScope.launch {
        var snapshotPath: String = ""
        val saveSnapshotPath = Runnable { onDone(snapshotPath) }
        // move the camera to the latest point before taking the snapshot
        if (dataChange.latLngs.isNotEmpty()) {
            withContext(Dispatchers.Main) {
                moveCameraToLatest()
            }
        }
        // 200 ms pass between the camera move and the capture.
        delay(200)
        try {
            // no snapshot while the app is in the background
            if (!ActivityTracker.isForeground()) {
                saveSnapshotPath.run()
                return@launch
            }
            // A null map goes straight to onDone with the empty path.
            googleMap?.let {
                it.snapshot { snapshot ->
                    val width = window?.decorView?.width ?: 0
                    val height = window?.decorView?.height ?: 0
                    // The snapshot callback can deliver a null bitmap, which also yields the empty
                    // path.
                    snapshotPath = getMapSnapshotPath(this@doSnapshot, snapshot, width, height)
                    saveSnapshotPath.run()
                }
            } ?: saveSnapshotPath.run()
        } catch (e: Exception) {
        }
    }
}
