/*
 * Handles the camera permission result on the heart rate guide screen. A grant opens the measuring
 * screen and closes the guide, while a denial shows a second permission dialog. isGranted holds
 * the state checked before the request, so the Allow and Reject events are reported only when the
 * user was really prompted.
 */
package app.heartrate

import androidx.room.coroutines.ProceedAction
import com.draratia.report.EventReport
import com.draratia.ui.activity.heartrate.HeartRateActivity
import com.draratia.ui.activity.heartrate.HeartRateGuidActivity
import com.draratia.ui.dialog.CameraPermissionsDialog
import permission.PermissionCallback

class CameraPermissionCallback(val isGranted: Boolean,val activity: HeartRateGuidActivity): PermissionCallback {
     override fun onDenied(deniedPermissions: ArrayList<String>, alwaysDeny: Boolean) {
        if (!isGranted) {
            EventReport.reportEventWithPairs("HR_CameraPermissionGuid_Reject_Click", Pair("From", "Guid"))
        }
        EventReport.reportEventWithPairs("HR_CameraPermissionGuid2_Show", Pair("From", "Guid"))
        // The second handler uses kind 1, which in HeartRateGuidHandler falls to the branch that
        // finishes the guide when it is given a DialogFragment.
        CameraPermissionsDialog(ProceedAction(alwaysDeny, activity, 3), HeartRateGuidHandler(activity, 1))
            .showDialog(activity.supportFragmentManager)
    }

     override fun onGranted(grantedPermissions: ArrayList<String>, all: Boolean) {
        if (!isGranted) {
            EventReport.reportEventWithPairs("HR_CameraPermissionGuid_Allow_Click", Pair("From", "Guid"))
        }
        HeartRateActivity.start(activity, HeartRateActivity.OpenFrom.GUID)
        activity.finish()
    }
}
