package app.fitness

import app.events.FitnessFinishEvent
import app.prefs.AppPrefs
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.google.firebase.messaging.PermissionRequestBuilder
import com.draratia.StepApp
import com.draratia.report.EventReport
import com.draratia.step.StepCountControl
import com.draratia.ui.activity.fitness.TrainFitnessReadyNewActivity
import com.draratia.util.PermissionReportHelper
import permission.PermissionCallback

/**
 * Handles the result of the health permission request on the fitness ready screen.
 */
class HealthPermissionCallback(
    val activity: TrainFitnessReadyNewActivity
) : PermissionCallback {

                /**
                 * Posts FitnessFinishEvent under the event class name, the same key the granted
                 * path uses, so listeners close the ready flow either way.
                 */
                override fun onDenied(permissions: ArrayList<String>, isAllGranted: Boolean) {
                    PermissionReportHelper.permissionChangeReport("Health", false)
                    activity.permissionDismissed = true
                    // Only when the step permission was never denied before and every requested
                    // permission was granted does it set skipBackToFontSplash and pass
                    // ACTIVITY_RECOGNITION to the settings page.
                    if (AppPrefs.isNeverDeniedStepPermission && isAllGranted) {
                        StepApp.skipBackToFontSplash = true
                        PermissionRequestBuilder.startPermissionActivity(activity, "android.permission.ACTIVITY_RECOGNITION")
                    }
                    // Stored after the check above, so the check reads the previous value, not
                    // this result.
                    AppPrefs.isNeverDeniedStepPermission = isAllGranted
                    val event = FitnessFinishEvent()
                    val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
                    core.postEvent(event, FitnessFinishEvent::class.java.name)
                }

                /**
                 * Once granted the training starts, the finish event is posted, and step counting
                 * is started through StepCountControl.
                 */
                override fun onGranted(permissions: ArrayList<String>, isNeverAskAgain: Boolean) {
                    EventReport.reportHealthPermissionsEnabled()
                    TrainFitnessCallbacks(activity, 7).invoke(activity)
                    val event = FitnessFinishEvent()
                    val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
                    core.postEvent(event, FitnessFinishEvent::class.java.name)
                    StepCountControl.control.register()
                    PermissionReportHelper.permissionChangeReport("Health", true)
                }
            }
