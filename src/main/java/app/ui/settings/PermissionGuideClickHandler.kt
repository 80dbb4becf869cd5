/*
 * Performs the action for a permission-guide click, chosen by the kind code the binder passes, and
 * reports analytics events tagged From Train. Location requests send their result to
 * PermissionResultCallback. The activity-recognition request goes to a PermissionCallback with
 * code 5.
 */
package app.ui.settings

import android.os.Build
import android.view.View
import app.ad.PermissionCallback
import collections.CollectionUtils as ListUtils
import com.google.firebase.messaging.PermissionRequestBuilder
import com.draratia.report.EventReport
import com.draratia.ui.activity.settings.PermissionsGuideActivity

// Click handlers of the permission guide cards, selected by [kind].
class PermissionGuideClickHandler(val activity: PermissionsGuideActivity, val kind: Int) : (View) -> Unit {

    private fun openLocationPermission() {
        EventReport.reportEventWithParam(
            "LocationPermission_Open_Click", "From" to "Train"
        )
        // PermissionResultCallback lists the same three location permissions again when a denial
        // is permanent, so the two lists should stay in step.
        PermissionRequestBuilder(activity).apply {
            permission(
                ListUtils.toArrayList(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_BACKGROUND_LOCATION"
                )
            )
            request(PermissionResultCallback(activity))
        }
    }

    private fun later(from: String) {
        EventReport.reportEventWithParam(
            "HealthPermission_Later_Click", "From" to from
        )
        activity.finish()
    }

    override fun invoke(view: View) {
        when (kind) {
            0 -> later("Train")
            // Codes 1 and 2 open the system location source settings screen without finishing this
            // activity.
            1, 2 -> activity.startActivity(android.content.Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            3 -> activity.finish()
            4 -> openLocationPermission()
            5 -> {
                EventReport.reportEventWithParam("LocationPermission_Close_Click", "From" to "Train")
                activity.finish()
            }
            else -> {
                EventReport.reportEventWithParam("HealthPermission_Open_Click", "From" to "Train")
                // ACTIVITY_RECOGNITION is a runtime permission only from Android 10 (API 29). On
                // older versions this branch reports the click and requests nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    PermissionRequestBuilder(activity).apply {
                        this.permission(
                            arrayOf("android.permission.ACTIVITY_RECOGNITION")
                        )
                        this.request(PermissionCallback(activity, 5))
                    }
                }
            }
        }
    }
}
