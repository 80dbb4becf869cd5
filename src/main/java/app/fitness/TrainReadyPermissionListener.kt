/*
 * Receives the result of the activity-recognition request made from the fitness-ready screen. Each
 * outcome reports the Health permission change and posts FitnessFinishEvent on the app-scope event
 * bus. A grant re-checks the permission on the screen and registers the step counter. A denial
 * marks the screen to skip its check and may open the permission screen.
 */
package app.fitness

import app.events.FitnessFinishEvent
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.google.firebase.messaging.PermissionRequestBuilder
import com.draratia.StepApp
import com.draratia.report.EventReport
import com.draratia.step.StepCountControl
import com.draratia.ui.activity.fitness.TrainFitnessReadyActivity
import com.draratia.util.PermissionReportHelper
import permission.PermissionCallback
import app.prefs.AppPrefs

class TrainReadyPermissionListener(private val activity: TrainFitnessReadyActivity) :
    PermissionCallback {

    override fun onDenied(permissions: ArrayList<String>, neverAskAgain: Boolean) {
        PermissionReportHelper.permissionChangeReport("Health", false)

        activity.skipPermissionCheck = true

        // The flag is read before it is overwritten, so the permission screen opens only when this
        // denial and the stored previous one are both never-ask-again; the first such denial only
        // stores true.
        if (AppPrefs.isNeverDeniedStepPermission && neverAskAgain) {
            // Set just before the app leaves for the permission screen.
            StepApp.skipBackToFontSplash = true
            PermissionRequestBuilder.startPermissionActivity(
                activity,
                "android.permission.ACTIVITY_RECOGNITION"
            )
        }

        AppPrefs.isNeverDeniedStepPermission = neverAskAgain
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(FitnessFinishEvent(), FitnessFinishEvent::class.java.name)

    }

    override fun onGranted(permissions: ArrayList<String>, allGranted: Boolean) {
        EventReport.reportHealthPermissionsEnabled()
        activity.checkHealthPermission()
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(FitnessFinishEvent(), FitnessFinishEvent::class.java.name)
        StepCountControl.control.register()
        PermissionReportHelper.permissionChangeReport("Health", true)
    }

}
