package app.common

import android.content.Context

/** The app's own install time and version name, read once from the package manager and kept. */
object CoroutineUtil {

    /** 0 until [loadFirstInstallTime] has read it. */
    var firstInstallTime: Long = 0L

    /** Empty until [loadVersionName] has read it. */
    var versionName: String = ""

    fun loadFirstInstallTime(context: Context) {
        firstInstallTime = try {
            context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
        } catch (e: Exception) {
            0L
        }
    }

    fun loadVersionName(context: Context) {
        versionName = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
