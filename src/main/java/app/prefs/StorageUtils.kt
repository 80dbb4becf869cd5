/*
 * Resolves a folder path by name. It uses the app's external files directory when storage is
 * mounted and that directory is available; otherwise, or if the lookup throws, it uses filesDir
 * plus the name.
 */
package app.prefs

import com.draratia.StepApp
import java.io.File

object StorageUtils {

    fun getFolderPath(folderName: String): String {
        return if (android.os.Environment.getExternalStorageState() == android.os.Environment.MEDIA_MOUNTED) {
            try {
                if (StepApp.instance.getExternalFilesDir(folderName) != null) {
                    // getExternalFilesDir creates this directory, whereas the filesDir fallbacks
                    // are only path strings and are not created.
                    StepApp.instance.getExternalFilesDir(folderName)!!.absolutePath
                } else {
                    "${StepApp.instance.filesDir.absolutePath}${File.separator}$folderName"
                }
            } catch (e: Exception) {
                "${StepApp.instance.filesDir.absolutePath}${File.separator}$folderName"
            }
        } else {
            "${StepApp.instance.filesDir.absolutePath}${File.separator}$folderName"
        }
    }

}
