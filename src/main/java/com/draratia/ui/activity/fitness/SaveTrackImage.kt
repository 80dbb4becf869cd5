package com.draratia.ui.activity.fitness

import android.graphics.Bitmap
import com.draratia.db.SQLDatabase
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Writes a PNG into the external cache dir as the given name, then stores that path on the entity
 * and updates its row, both on an IO thread. isSaved is set only after the update, then the
 * callback runs on the caller's thread.
 */
suspend fun FitnessResultDetailActivity.saveTrackImage(bitmap: Bitmap, path: String, runnable: (() -> Unit)?) {
    val entity = goEntity!!
    val outputFile = File(externalCacheDir, path)
    withContext(Dispatchers.IO) {
        FileOutputStream(outputFile).use { outputStream ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.flush()
        }

        entity.trackPath = outputFile.path
        SQLDatabase.getInstance().getFitnessGoDao().update(goEntity!!)
    }
    isSaved = true
    runnable?.invoke()
}
