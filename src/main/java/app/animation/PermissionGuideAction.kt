package app.animation

import android.Manifest
import android.view.View
import com.draratia.ui.activity.track.MotionTrackFragment
import com.google.firebase.messaging.PermissionRequestBuilder

/**
 * The location guide's "allow" button on the motion page ([kind] 0): the location permission is
 * asked for, and once it is granted the waiting step goes on through [callback].
 */
class PermissionGuideAction(
    private val fragment: MotionTrackFragment,
    private val callback: ActionCallback,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(v: View) {
        PermissionRequestBuilder(fragment.hostActivity())
            .permission(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
            .setResultCallback { granted -> if (granted) callback.invoke() }
    }
}
