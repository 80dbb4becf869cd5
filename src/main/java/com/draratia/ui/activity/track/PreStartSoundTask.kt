/*
 * Plays and releases the countdown sound, reports the countdown event, and has the host activity's
 * finish callback start the motion.
 */
package com.draratia.ui.activity.track

import android.util.Log
import app.animation.MotionTrackCallback
import com.frame.work.ext.util.LogUtil
import com.draratia.report.EventReport

internal suspend fun MotionTrackFragment.preStartSoundTask(resId: Int) {
        // Both channels at full volume, priority 0, no loop, normal rate.
        soundPlayer.value.soundPool.play(
            resId,
            1.0f,
            1.0f,
            0,
            0,
            1.0f
        )
        LogUtil.log(Log.ERROR, "SoundHelper Volume:${soundPlayer.value.volumeRatio}", "SoundHelper", false)
        // Unloaded straight after play, so replaying this sample needs a fresh load.
        soundPlayer.value.soundPool.unload(resId)

    EventReport.reportEventName("Sports_Countdown_Show")
    if (requireActivity() is MotionTrackCallback) {
        (requireActivity() as MotionTrackCallback).setOnFinished {
            startMotion()
        }
    }
}
