/*
 * Waits for the length of the pre-start Lottie animation, then hides the pre-start view and calls
 * end. It must run in a coroutine on the main thread, because it changes view visibility.
 */
package com.draratia.ui.activity.track

import android.view.View
import kotlinx.coroutines.delay

class PreStartFinishTask(val activity: MotionTrackActivity, val end: () -> Unit) {

    suspend operator fun invoke() {
        val duration = activity.mViewBind.preView.viewPreLottie.duration
        delay(duration)
        activity.mViewBind.preView.root.visibility = View.GONE
        end.invoke()
    }
}
