/*
 * Holds one motion session's results as read-only values: activity type, durationMillis, calories,
 * distance, steps, speed text and walk state.
 */
package app.events

import com.draratia.ui.activity.track.MotionTrackActivity
import com.draratia.ui.activity.track.MotionTrackFragment

class MotionRecord(val motionFunType: MotionTrackActivity.MotionFunType,
                   val durationMillis: Long,
                   val calories: Float,
                   val distance: Double,
                   val steps: Int,
                   val speed: String,
                   val state: MotionTrackFragment.WalkState
)
