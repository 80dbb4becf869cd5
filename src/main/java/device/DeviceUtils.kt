package device

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager

/**
 * Facts about the device and the installed app.
 */
object DeviceUtils {
    @JvmStatic
    fun getAppContext(context: Context): Context = context.applicationContext ?: context

    @JvmStatic
    fun getVersionCode(context: Context): Int = try {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode.toInt() else @Suppress("DEPRECATION") info.versionCode
    } catch (e: PackageManager.NameNotFoundException) {
        0
    }

    @JvmStatic
    fun getVersionName(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    /** The batch that stored events belong to: the app version that recorded them. */
    @JvmStatic
    fun getBatchId(context: Context): Int = getVersionCode(context)

    fun isScreenOn(context: Context): Boolean =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive

    /** The brand in lower case, e.g. "oppo". */
    fun getBrand(): String = Build.BRAND.lowercase()

    fun getManufacturer(): String = Build.MANUFACTURER

    /** Major version of the maker's system (ColorOS on OPPO), or -1 when the device has none. */
    @SuppressLint("PrivateApi")
    fun getRomVersion(): Int = try {
        val value = Class.forName("android.os.SystemProperties")
            .getMethod("get", String::class.java)
            .invoke(null, "ro.build.version.opporom") as String
        value.trimStart('V', 'v').substringBefore('.').toIntOrNull() ?: -1
    } catch (e: Exception) {
        -1
    }
}
