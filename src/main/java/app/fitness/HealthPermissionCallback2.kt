package app.fitness

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.google.firebase.messaging.PermissionRequestBuilder
import com.draratia.StepApp
import com.draratia.report.EventReport
import com.draratia.step.StepCountControl
import com.draratia.ui.activity.fitness.FitnessReadyActivity
import com.draratia.util.PermissionReportHelper
import app.events.FitnessFinishEvent
import permission.PermissionCallback
import app.prefs.AppPrefs

class HealthPermissionCallback2 (
    private val activity: FitnessReadyActivity
): PermissionCallback {
    /**
     * Granting sets skipPermissionCheck so the activity does not ask again.
     */
    override fun onGranted(
        permissions: ArrayList<String>,
        nonSystemFail: Boolean
    ) {
        PermissionReportHelper.reportPermissionSystemSwitch("Health", false)
        activity.skipPermissionCheck = true
        // When the permission was already marked enabled and nonSystemFail is set,
        // skipBackToFontSplash is raised before J is called, presumably so returning to the app
        // does not replay the splash.
        if (AppPrefs.activityRecognitionPermissionEnabled && nonSystemFail) {
            StepApp.Companion.skipBackToFontSplash = true
            PermissionRequestBuilder.startPermissionActivity(activity, "android.permission.ACTIVITY_RECOGNITION")
        }
        // Stored after the check above, so that check sees the previous value.
        AppPrefs.activityRecognitionPermissionEnabled = nonSystemFail
        val eventBus = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
        // Both outcomes post FitnessFinishEvent.
        eventBus.postEvent(FitnessFinishEvent(), FitnessFinishEvent::class.java.name)
    }

    override fun onDenied(
        permissions: ArrayList<String>,
        nonSystemFail: Boolean
    ) {
        EventReport.reportHealthPermissionsEnabled()
        activity.updatePermissionUi()
        val eventBus = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
        eventBus.postEvent(FitnessFinishEvent(), FitnessFinishEvent::class.java.name)
        // Step counting is registered again after a denial.
        StepCountControl.control.register()
        PermissionReportHelper.reportPermissionSystemSwitch("Health", true)
    }
}
