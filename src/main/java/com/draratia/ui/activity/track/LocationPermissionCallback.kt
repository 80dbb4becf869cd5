/*
 * Handles the result of a location permission request for the motion track fragment. A denial
 * stores the never flag, passes false to the optional block and reports the change. A grant passes
 * true to the block, logs an event only when the request did not come from settings, restarts the
 * motion service if a walk is running, and reports the change.
 */
package com.draratia.ui.activity.track

import com.draratia.report.EventReport
import com.draratia.util.PermissionReportHelper
import com.draratia.ui.activity.track.service.MotionService
import java.util.ArrayList
import permission.PermissionCallback
import app.storage.MmkvHolder

class LocationPermissionCallback(
    val block: ((Boolean) -> Unit)?,
    private val fromSetting: Boolean,
    private val fragment: MotionTrackFragment,
) : PermissionCallback {
    override fun onDenied(permissions: ArrayList<String>, never: Boolean) {
        // The key includes fromSetting, so the settings flow and the in-app flow each keep their
        // own never flag.
        MmkvHolder.putBoolean("requestLocationPer_never_$fromSetting", never, false)
        block?.invoke(false)
        PermissionReportHelper.permissionChangeReport("Location", false)
    }

    override fun onGranted(permissions: ArrayList<String>, granted: Boolean) {
        // When granted is false nothing happens: the block is not called and no report is sent.
        if (granted) {
            block?.invoke(true)
            if (!fromSetting) {
                EventReport.reportEventName("LocationPermission_Opened")
            }
            // The service is started here only while the walk is already Running.
            if (fragment.walkState == MotionTrackFragment.WalkState.Running) {
                MotionService.start(fragment.hostActivity(), fragment.motionFunType)
            }
            PermissionReportHelper.permissionChangeReport("Location", true)
        }
    }
}
