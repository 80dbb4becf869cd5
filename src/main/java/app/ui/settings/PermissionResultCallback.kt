/*
 * Receives the outcome of the location permission request and reports it as a Location permission
 * change: true on grant, false on denial.
 */
package app.ui.settings

import collections.CollectionUtils as ListUtils
import permission.PermissionCallback
import com.google.firebase.messaging.PermissionRequestBuilder
import com.draratia.StepApp
import com.draratia.ui.activity.settings.PermissionsGuideActivity
import com.draratia.util.PermissionReportHelper

// Handles the result of the location permission request.
class PermissionResultCallback(val activity: PermissionsGuideActivity) : PermissionCallback {
    override fun onDenied(deniedPermissions: ArrayList<String>, isAlwaysDenied: Boolean) {
        // Only a permanent denial sets the StepApp flag, and it sets it before
        // startPermissionActivity runs with the same three location permissions.
        if (isAlwaysDenied) {
            StepApp.skipBackToFontSplash = true
            PermissionRequestBuilder.startPermissionActivity(
                activity,
                ListUtils.toArrayList(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_BACKGROUND_LOCATION"
                )
            )
        }
        PermissionReportHelper.permissionChangeReport("Location", false)
    }

    override fun onGranted(grantedPermissions: ArrayList<String>, isAll: Boolean) {
        // The activity re-checks its location permission before the grant is reported.
        activity.checkLocationPermission()
        PermissionReportHelper.permissionChangeReport("Location", true)
    }
}
