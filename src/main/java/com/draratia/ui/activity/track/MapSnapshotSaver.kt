/*
 * Saves a Google Map snapshot as a shareable image named with the current time. If
 * MotionResultActivity holds a motion, it then looks up the saved image's display name through the
 * content resolver and stores a file path built from it on that motion.
 */
package com.draratia.ui.activity.track

import android.graphics.Bitmap
import android.os.Environment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import java.io.File
import kotlinx.coroutines.launch
import app.prefs.ImageUtils
import app.storage.DateUtils

class MapSnapshotSaver(val activity: MotionResultActivity) : GoogleMap.SnapshotReadyCallback {
    override fun onSnapshotReady(bitmap: Bitmap?) {
        // A null bitmap skips everything, including the path update.
        bitmap?.also { bm ->
            val imageName = "Motion_" +
                DateUtils.formatMillisAsDate(System.currentTimeMillis(), "yyy-MM-dd-HH-mm-ss")
            val uri = ImageUtils.saveShareableImage(activity, bm, imageName)
            // Store the saved image's file path on the motion
            MotionResultActivity.motion?.let { motion ->
                val cursor = uri?.let { activity.contentResolver.query(it, null, null, null, null) }
                var fileName: String? = null
                // Only the first row is read; an empty result leaves fileName null.
                if (cursor != null && cursor.moveToFirst()) {
                    // The display name is read from the first row, if any.
                    fileName = cursor.getString(cursor.getColumnIndex("_display_name"))
                }
                cursor?.close()
                // Only the display name comes from the query; the directory is always the app's
                // external Pictures folder.
                val path = if (fileName != null) {
                    File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName).absolutePath
                } else {
                    null
                }
                // A null uri, an empty cursor or a missing name all leave trackPath as an empty
                // string rather than null.
                motion.trackPath = path ?: ""
            }
            activity.lifecycleScope.launch {
            }
        }
    }
}
