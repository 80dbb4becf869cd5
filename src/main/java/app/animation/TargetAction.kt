/*
 * Runs one of four two-argument callbacks on a target, chosen by mode, casting both the arguments
 * and the target to the types each branch expects. Mode 0 moves a map camera, and mode 1 sets a
 * finish callback on the track host. Mode 2 stores a time on a training reminder, and any other
 * value stores a date on a date dialog. A mismatched mode, target or argument type throws on the
 * cast.
 */
package app.animation

import android.media.SoundPool
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.draratia.ui.activity.track.MotionTrackFragment
import com.draratia.ui.activity.track.TrackStateAction
import com.draratia.ui.activity.train.TrainRemindActivity
import com.draratia.ui.dialog.DateSelectDialog

/**
 * target is typed Any? so that one class can serve the map, fragment, activity and dialog cases.
 */
class TargetAction(
    private val target: Any?,
    private val mode: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(first: Any?, second: Any?) {
        when (mode) {
            0 -> {
                // The arguments arrive as latitude and longitude; the camera jumps to them at zoom
                // 3 without animating.
                val lat = first as Double
                val lng = second as Double
                // A null map makes the call do nothing.
                val map = target as GoogleMap?
                map?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 3F))
            }
            1 -> {
                first as SoundPool
                second as Int
                // The callback is set up when the sound sample loads, and it later runs
                // TrackStateAction with mode 2 on this fragment.
                val progressFragment = target as MotionTrackFragment
                // The state action runs only when the host is an MotionTrackCallback; otherwise
                // nothing happens. The SoundPool and sample id are cast but not used.
                if (progressFragment.hostActivity() is MotionTrackCallback) {
                    (progressFragment.hostActivity() as MotionTrackCallback).setOnFinished { TrackStateAction(progressFragment, 2).invoke() }
                }
            }
            2 -> {
                val timeInMillis = first as Long
                val force = second as Boolean
                val activity = target as TrainRemindActivity
                // The time in milliseconds becomes the reminder's default.
                activity.defaultMillis = timeInMillis
            }
            else -> {
                val timeInSeconds = first as Long
                val now = second as Boolean
                val dialog = target as DateSelectDialog
                // The pending callback is cleared before the selected date is stored; the value is
                // in seconds, unlike the milliseconds in mode 2.
                dialog.pendingCallback = null
                dialog.selectedDate = timeInSeconds
            }
        }
    }
}
