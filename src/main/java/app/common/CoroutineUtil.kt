package app.common

import android.content.Context

/** The app's own install time, version name and version code, read once from the package manager and kept. */
object CoroutineUtil {

    /** 0 until [loadFirstInstallTime] has read it. */
    var firstInstallTime: Long = 0L

    /** Empty until [loadVersionName] has read it. */
    var versionName: String = ""

    /** The installed version code; 0 until [initCachedVersion] has read it. */
    var cachedVersion: Int = 0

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

    fun initCachedVersion(context: Context) {
        cachedVersion = try {
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: Exception) {
            0
        }
    }
}
