/*
 * Handles clicks on the fitness go screen by kind: centring the map on the recorded track,
 * switching map type, closing the map, or by default opening MotionSetActivity with source
 * "Train". The clicked view is ignored, and all state is read from the activity.
 */
package app.fitness

import android.view.View
import app.events.ActivityNavigator
import com.draratia.ui.activity.fitness.FitnessGoActivity
import com.draratia.ui.activity.track.MotionSetActivity

/**
 * Click handlers of the fitness go screen, selected by [kind].
 */
class FitnessGoClickListener(
    val activity: FitnessGoActivity,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
                0 -> {
                    // An empty track skips the move, so moveToLocation only ever gets at least one
                    // point.
                    if (activity.dataChange.latLngs.size > 0) {
                        activity.moveToLocation(activity.dataChange.latLngs)
                    }
                }
                1 -> {
                    // Toggle between normal and satellite map
                    if (activity.googleMap?.mapType == com.google.android.gms.maps.GoogleMap.MAP_TYPE_NORMAL) {
                        // Before the map is ready googleMap is null and both safe-call branches do
                        // nothing; any type other than normal, such as hybrid, goes back to
                        // normal.
                        activity.googleMap?.mapType = com.google.android.gms.maps.GoogleMap.MAP_TYPE_SATELLITE
                    } else {
                        activity.googleMap?.mapType = com.google.android.gms.maps.GoogleMap.MAP_TYPE_NORMAL
                    }
                }
                2 -> {
                    // Same two steps, in the same order, as FitnessGoCallback kind 4.
                    activity.closeMap()
                    activity.showMap(false)
                }
                else -> ActivityNavigator.start(
                    activity,
                    MotionSetActivity::class,
                    Pair(MotionSetActivity.keySource, "Train")
                )
            }
    }
}
