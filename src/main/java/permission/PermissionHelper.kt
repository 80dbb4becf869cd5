package permission

import android.app.Activity
import android.content.Context
import com.google.firebase.messaging.PermissionRequestBuilder

/** Permission checks of the map screens. */
object PermissionHelper {

    fun isGranted(context: Context, permissions: List<String>): Boolean =
        PermissionUtils.isGranted(context, permissions)

    /** True when all [permissions] are held; otherwise the user is asked for them and false is returned. */
    fun checkPermissionsWithDialogRequest(activity: Activity, permissions: ArrayList<String>): Boolean {
        if (isGranted(activity, permissions)) return true
        PermissionRequestBuilder(activity).permission(permissions).setResultCallback { }
        return false
    }
}
