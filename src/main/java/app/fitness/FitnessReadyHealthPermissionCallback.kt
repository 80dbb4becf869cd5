/*
 * Receives the result of the activity recognition request made by FitnessReadyHandler mode 0 and
 * updates the ready page. Both outcomes report the permission switch state and post
 * FitnessFinishEvent on the application-scoped event bus, keyed by the event's class name. A
 * denial sets the page's mSkipPermisionChecks, and a grant refreshes the permission UI and
 * registers step counting.
 */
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

class FitnessReadyHealthPermissionCallback (
    private val activity: FitnessReadyActivity
): PermissionCallback {
    /**
     * A denial sets the skip flag so the page does not ask again at once.
     */
    override fun onDenied(
        permissions: ArrayList<String>,
        nonSystemFail: Boolean
    ) {
        PermissionReportHelper.reportPermissionSystemSwitch("Health", false)
        activity.mSkipPermisionChecks = true
        // The stored flag is read before the line after this block overwrites it with
        // nonSystemFail. The permission activity therefore opens only when the previous stored
        // value and this denial's nonSystemFail are both true. For example, a first such denial
        // stores true, and a second one opens the permission page.
        if (AppPrefs.isNeverDeniedStepPermission && nonSystemFail) {
            StepApp.Companion.skipBackToFontSplash = true
            PermissionRequestBuilder.startPermissionActivity(activity, "android.permission.ACTIVITY_RECOGNITION")
        }
        AppPrefs.isNeverDeniedStepPermission = nonSystemFail
        // The cast throws if the provider returns anything other than an EventBusCore.
        val eventBus = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
        eventBus.postEvent(FitnessFinishEvent(), FitnessFinishEvent::class.java.name)
    }

    override fun onGranted(
        permissions: ArrayList<String>,
        nonSystemFail: Boolean
    ) {
        EventReport.reportHealthPermissionsEnabled()
        // The UI is refreshed before the event is posted and before step counting is registered.
        activity.updatePermissionUi()
        val eventBus = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
        eventBus.postEvent(FitnessFinishEvent(), FitnessFinishEvent::class.java.name)
        // Step counting is registered once the permission is granted.
        StepCountControl.control.register()
        PermissionReportHelper.reportPermissionSystemSwitch("Health", true)
    }
}
