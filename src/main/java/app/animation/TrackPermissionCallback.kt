/*
 * Runs a two-step permission flow on the track fragment. Mode 0 requests permission again and
 * registers a new instance in mode 1 as the result handler. Mode 1 invokes the action only if the
 * fragment now reports location permission.
 */
package app.animation

import android.util.Log
import com.frame.work.ext.util.LogUtil
import com.draratia.StepApp
import com.draratia.ui.activity.track.MotionTrackFragment

class TrackPermissionCallback(val fragment: MotionTrackFragment, val callback : ActionCallback, val mode:Int) : Function1<Any?, Unit>{

    override fun invoke(p1: Any?): Unit {
        when (mode) {
            0 -> {
                // Guide dialog confirmed: request again and come back here with the result
                fragment.requestPermission(true, onResult = TrackPermissionCallback(fragment, callback, 1))
            }

            else -> {
                LogUtil.log(Log.ASSERT, "isSkipBackToFontSplash4 ${StepApp.skipBackToFontSplash}", null, false)
                if (fragment.hasLocationPermission()) {
                    callback.invoke()
                }
                // Reset on every result, whether permission was granted or not.
                StepApp.skipBackToFontSplash = false
            }
        }
    }
}
