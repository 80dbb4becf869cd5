package permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Runtime permission checks: a set of permissions counts as granted only when each one is.
 */
object PermissionUtils {
    private const val REQUEST_ACTIVITY_RECOGNITION = 1

    fun isGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun isGranted(context: Context, permissions: List<String?>): Boolean =
        permissions.all { it == null || isGranted(context, it) }

    fun hasPermissions(context: Context, permissions: List<String?>) = isGranted(context, permissions)

    /** Asks the system for the step-counting permission. */
    fun requestActivityRecognition(activity: Activity) {
        ActivityCompat.requestPermissions(
            activity, arrayOf(Manifest.permission.ACTIVITY_RECOGNITION), REQUEST_ACTIVITY_RECOGNITION
        )
    }
}
