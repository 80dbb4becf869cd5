/*
 * Handles a tap from the permission guide dialog by asking the track fragment to request
 * permission. The result goes to a TrackSkipCallback that carries the same action, with mode 0 or
 * 1 matching this callback's branch.
 */
package app.animation

import com.draratia.StepApp
import com.draratia.report.EventReport
import com.draratia.ui.activity.track.MotionTrackFragment
import com.draratia.ui.dialog.PermissionGuideDialog

class TrackLocationPermissionCallback(val fragment: MotionTrackFragment, val callback: PermissionRequestAction, val mode: Int) : Function1<PermissionGuideDialog, Unit> {
    override fun invoke(dialog : PermissionGuideDialog): Unit {
        when (mode) {
            0 -> {
                EventReport.reportEventName("LocationPermission_Retain2_Open_Click")
                fragment.requestPermission(onResult = TrackSkipCallback(callback, 0))

            }

            else -> {
                StepApp.skipBackToFontSplash = false
                fragment.requestPermission(onResult = TrackSkipCallback(callback, 1))
            }
        }
    }
}
