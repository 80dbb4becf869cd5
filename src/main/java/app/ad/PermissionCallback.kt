/*
 * Receives the outcome of a permission request and acts on it according to kind: kind 4 serves
 * PhotoAlbumActivity, while every other kind treats owner as PermissionsGuideActivity and handles
 * the Health step permission. For the Health case, both granting and denying post a
 * FitnessFinishEvent on the application-scoped EventBusCore and report the change, so listeners
 * hear that the request ended whichever way it went.
 */
package app.ad

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.draratia.business.pribenia.PhotoAlbumActivity
import com.draratia.report.EventReport
import com.draratia.step.StepCountControl
import com.draratia.ui.activity.permission.StepPermissionGuideActivity
import com.draratia.ui.activity.settings.PermissionsGuideActivity
import com.draratia.util.PermissionReportHelper
import app.events.ActivityNavigator
import app.events.FitnessFinishEvent
import app.prefs.AppPrefs

class PermissionCallback(
    val owner: Any,
    val kind: Int
) : permission.PermissionCallback {

    override fun onGranted(permissions: ArrayList<String>, allGranted: Boolean) {
        when (kind) {
            4 -> {
                val activity = owner as PhotoAlbumActivity
                val uri = activity.imageUri
                // The image is shown only when the activity already holds a URI; with none,
                // granting does nothing visible.
                if (uri != null) {
                    activity.showImage(uri)
                }
            }
            else -> {
                EventReport.reportHealthPermissionsEnabled()
                val event = FitnessFinishEvent()
                val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
                core.postEvent(event, FitnessFinishEvent::class.java.name)
                (owner as PermissionsGuideActivity).checkLocationPermission()
                StepCountControl.control.register()
                PermissionReportHelper.permissionChangeReport("Health", true)
            }
        }
    }

    override fun onDenied(deniedPermissions: ArrayList<String>, doNotAskAgain: Boolean) {
        when (kind) {
            4 -> (owner as PhotoAlbumActivity).finish()
            else -> {
                // The guide screen opens only when both this denial and the previously recorded
                // one came with do-not-ask-again. The flag is written after this check, so a
                // denial without do-not-ask-again resets it to false, and the next permanent
                // denial only records true.
                if (AppPrefs.isNeverDeniedStepPermission && doNotAskAgain) {
                    ActivityNavigator.startActivity(
                        owner as PermissionsGuideActivity,
                        StepPermissionGuideActivity::class,
                        arrayOf()
                    )
                }
                AppPrefs.isNeverDeniedStepPermission = doNotAskAgain
                val event = FitnessFinishEvent()
                val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
                core.postEvent(event, FitnessFinishEvent::class.java.name)
                PermissionReportHelper.permissionChangeReport("Health", false)
            }
        }
    }
}
