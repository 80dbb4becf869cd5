/*
 * Handles the result of the ACTIVITY_RECOGNITION request that step counting needs. On denial, it
 * compares the system rationale flag with two stored AppPrefs flags. From that it either opens the
 * system permission page or hands off to the HealthPermissionRequest retry flow. On grant, it
 * re-checks the real permission state first, then either re-requests it or starts step counting
 * and reports analytics. After any grant result, it refreshes today's steps, posts two events on
 * the application-scope bus, marks Health as granted and advances GuideDialogQueue.
 */
package com.draratia.ui.activity.main

import android.util.Log
import android.Manifest
import androidx.core.app.ActivityCompat
import androidx.lifecycle.viewModelScope
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.ext.util.LogUtil
import com.google.firebase.messaging.PermissionRequestBuilder
import com.draratia.StepApp
import com.draratia.report.EventReport
import com.draratia.step.StepCountControl
import com.draratia.step.service.StepCountService
import com.draratia.util.PermissionReportHelper
import app.dialog.GuideDialogQueue
import app.events.EventType
import app.events.FitnessFinishEvent
import kotlinx.coroutines.launch
import permission.PermissionCallback
import app.prefs.AppPrefs

/**
 * fromDialog and fromSysDialog only change which analytics events onGranted sends. onSuccess runs
 * after a confirmed grant, or is passed on to the re-request coroutine.
 */
class HealthPermissionCallback(
    private val activity: MainBaseActivity,
    private val fromDialog: Boolean,
    private val fromSysDialog: Boolean,
    private val onSuccess: Runnable?,
    private val permissionAction: HealthPermissionRequest
) : PermissionCallback {
    override fun onDenied(permissions: ArrayList<String?>, doNotAskAgain: Boolean) {
        val rationale =
            ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.ACTIVITY_RECOGNITION
            )
        // isFirst is true only when the rationale flipped from true at the previous denial to
        // false now. Example: stored flag true and rationale now false gives isFirst true.
        val isFirst = !rationale && AppPrefs.isNeverDeniedRationale
        LogUtil.log(Log.ASSERT, "requestPermission onDenied $rationale ${AppPrefs.isNeverDeniedRationale}", null, false)
        // Stored before the flags below so that the next denial compares against this denial's
        // rationale.
        AppPrefs.isNeverDeniedRationale = rationale
        // isSecond stays true once set, because it includes the stored flag.
        val isSecond = isFirst || AppPrefs.isNeverDeniedStepPermission
        EventReport.reportEventName("HealthPermission_SysDialoge_RejectClick")

        // isSecond is true whenever the stored flag is, so this branch depends only on the flag
        // written by earlier denials. A first denial takes permissionAction, and a later one opens
        // the system permission page.
        if (AppPrefs.isNeverDeniedStepPermission && isSecond) {
            StepApp.skipBackToFontSplash = true
            PermissionRequestBuilder.startPermissionActivity(activity, Manifest.permission.ACTIVITY_RECOGNITION)
        } else {
            permissionAction.invoke()
        }
        // Written last so that the check above sees the value from earlier denials, not this one.
        AppPrefs.isNeverDeniedStepPermission = isSecond
    }

    override fun onGranted(permissions: ArrayList<String?>, doNotAskAgain: Boolean) {
        LogUtil.log(Log.ASSERT, "requestPermission onGranted", null, false)
        //兼容处理，如果返回是已授权，但实际是没有授权，在走一次流程
        if (!PermissionRequestBuilder.isGranted(
                activity,
                arrayOf(Manifest.permission.ACTIVITY_RECOGNITION)
            )
        ) {
            LogUtil.log(Log.ASSERT, "返回是已授权，但实际是没有授权，在走一次流程", null, false)
            // The reported grant is not real, so RequestPermissionGrantedAction runs again in the
            // view model scope with onSuccess. Register and the grant analytics below are skipped
            // in this case.
            activity.viewModel.viewModelScope.launch(
                block = RequestPermissionGrantedAction(activity, onSuccess)
            )
        } else {
            EventReport.reportHealthPermissionsEnabled()
            //只有main报
            if (!fromDialog) {
                EventReport.reportEventName("HealthPermission_Opened")
            }
            // The service check and register both come before onSuccess, so the callback runs with
            // step counting already started.
            StepCountService.checkService(activity)
            // The open-click analytics are sent only when the grant did not come through the
            // system dialog path. "From" records Dialog or Home.
            if (!fromSysDialog) {
                EventReport.reportEventName("HealthPermission_SysDialoge_OpenClick")
                EventReport.reportEventWithPairs(
                    "Health_Opened",
                    Pair("From", if (fromDialog) "Dialog" else "Home")
                )
            }
            StepCountControl.control.register()
            onSuccess?.run()
        }
        // Runs after either branch, so the step refresh, both bus events, the Health=true report
        // and the next guide dialog happen even when a re-request was just launched.
        StepCountControl.control.getTodaySteps()
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(
            EventType(),
            EventType::class.java.name
        )
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(
            FitnessFinishEvent(),
            FitnessFinishEvent::class.java.name
        )
        PermissionReportHelper.updatePermissionState("Health", true)
        GuideDialogQueue.showNext()
    }
}
