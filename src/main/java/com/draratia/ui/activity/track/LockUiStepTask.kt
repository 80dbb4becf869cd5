/*
 * Advances a hold-to-unlock bar by one step of 30 and, once the total reaches 3000, hides the lock
 * views, finishes unlocking and cancels the timer.
 */
package com.draratia.ui.activity.track

import android.view.View
import com.draratia.databinding.LayoutMotionTrackControlBinding
import com.draratia.report.EventReport
import java.util.Timer
import kotlin.jvm.internal.Ref

internal fun lockUiStepTask(elapsedTime: Ref.IntRef, binding: LayoutMotionTrackControlBinding, obj: MotionTrackFragment, holder: Ref.ObjectRef<Timer?>) {
    elapsedTime.element += 30
    // For example, a total of 1500 gives 50 of 100, and reaching 3000 takes 100 steps.
    binding.viewUnlockPro.setProgress(elapsedTime.element / 3000f * 100, 100f, "")
    if (elapsedTime.element >= 3000) {
        EventReport.reportEventName("Sports_Ongoing_UnLock")
        binding.clLock.visibility = View.GONE
        binding.tvLockTip.visibility = View.GONE
        obj.finishUnlock()
        holder.element?.cancel()
    }
}
