/*
 * Acts as the denial action for HealthPermissionCallback. It builds a PermissionRetryCallback and
 * runs it at once when forced. Otherwise, it launches RequestPermissionAction only after a prior
 * denial, or when a rationale exists and a denial was stored. In every case it posts
 * FitnessFinishEvent and reports Health as not granted.
 */
package com.draratia.ui.activity.main

import androidx.lifecycle.lifecycleScope
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.draratia.util.PermissionReportHelper
import app.events.FitnessFinishEvent
import kotlinx.coroutines.launch
import app.prefs.AppPrefs

class HealthPermissionRequest(
    private val deniedCount: Int,
    private val activity: MainBaseActivity,
    private val onFinished: Runnable?,
    private val isForced: Boolean,
    private val hasRationale: Boolean,
) :()-> Unit {
    override fun invoke() {
        val callback = PermissionRetryCallback(
            deniedCount,
            isForced, activity, onFinished
        )
        if (isForced) {
            callback.invoke()
        } else if (deniedCount >= 1 || hasRationale && AppPrefs.isNeverDeniedStepPermission || isForced) {
            activity.lifecycleScope.launch(
                block = RequestPermissionAction(activity, onFinished, callback)
            )
        }
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(
            FitnessFinishEvent(),
            FitnessFinishEvent::class.java.name
        )
        PermissionReportHelper.updatePermissionState("Health", false)
    }
}
