/*
 * Handles the heart rate guide screen, where kind 0 is its button click and any other kind closes
 * the activity from a dialog. The click either forwards to the main screen, or checks the camera
 * permission, reports a show event when it is missing and hands the request to
 * CameraPermissionCallback together with that earlier state.
 */
package app.heartrate

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.google.firebase.messaging.PermissionRequestBuilder
import com.draratia.report.EventReport
import com.draratia.ui.activity.heartrate.HeartRateGuidActivity
import com.draratia.ui.activity.main.MainActivity

class HeartRateGuidHandler(val activity: HeartRateGuidActivity,val kind: Int): (Any?) -> Unit {
  override fun invoke(arg:Any?) {
            when (kind) {
    0 ->  run {
                arg as View
                // A missing extra counts as true, so only an explicit false skips the request and
                // passes the guide's own extras to MainActivity.
                if (!activity.intent.getBooleanExtra("key_is_request_per", true)) {
                    Intent().apply {
                        setClass(activity, MainActivity::class.java)
                        putExtras(activity.intent)
                        activity.startActivity(this)
                        activity.finish()
                    }
                } else {
                    // This is checked before the request so the callback can tell a fresh prompt
                    // from an already granted permission.
                    val isGranted = ContextCompat.checkSelfPermission(
                        activity, Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                    if (!isGranted) {
                        EventReport.reportEventWithPairs("HR_CameraPermissionGuid_Show", Pair("From", "Guid"))
                    }

                    PermissionRequestBuilder(activity).apply {
                        permission(Manifest.permission.CAMERA)
                        request(CameraPermissionCallback(isGranted, activity))
                    };
                }
}
    else ->  run {
                arg as DialogFragment
                activity.finish()
}
}}
}
