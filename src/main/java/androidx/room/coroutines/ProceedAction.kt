package androidx.room.coroutines

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import com.draratia.ui.activity.SplashBaseActivity

/**
 * The app's small actions without arguments, chosen by [kind]: 1 the splash goes on to the next
 * screen once consent is settled ([flag]: the permission screen was shown); 2 and 3 the camera
 * permission dialog's OK on the heart-rate screens ([flag]: the system will not ask again, so the
 * app's settings page opens; otherwise the camera permission is asked again).
 */
class ProceedAction(private val kind: Int, private val activity: Activity, private val flag: Boolean) : () -> Unit {

    constructor(flag: Boolean, activity: Activity, kind: Int) : this(kind, activity, flag)

    override fun invoke() {
        when (kind) {
            1 -> (activity as SplashBaseActivity).startMain(flag)
            else -> if (flag) {
                activity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                )
            } else {
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), kind)
            }
        }
    }
}
