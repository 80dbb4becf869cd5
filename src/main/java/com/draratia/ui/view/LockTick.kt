/*
 * Advances the hold-to-unlock progress of a FitnessControlView by one step and unlocks the
 * controls once the hold is long enough. A caller's Timer is expected to call it repeatedly. The
 * count and the timer are kept in Kotlin Ref holders so they persist between calls, and the
 * function cancels the timer itself when the hold is done.
 */
package com.draratia.ui.view

import android.view.View
import com.draratia.databinding.LayoutFitnessControlBinding
import com.draratia.report.EventReport
import com.draratia.ui.activity.fitness.FitnessGoActivity
import com.draratia.ui.activity.fitness.FitnessGoBinder
import java.util.Timer
import kotlin.jvm.internal.Ref

fun lockTick(elapsed: Ref.IntRef,
             binding: LayoutFitnessControlBinding,
             control: FitnessControlView,
             timerRef: Ref.ObjectRef<Timer?>){
    // Each call adds 30 toward a threshold of 3000, so unlocking takes 100 calls; at 1500 the ring
    // shows 50%.
    elapsed.element += 30
    val rate = elapsed.element
    binding.unlockProView.setProgress(rate.toFloat() / 3000 * 100, 100f, "")
    if (elapsed.element >= 3000) {
        binding.clLock.visibility = View.GONE
        binding.tvLockTip.visibility = View.GONE
        control.onUnlock()
        control.onControlListener?.run {
            // The listener must be a FitnessGoBinder, and is cast so the activity's buttons can be
            // reached.
            val binder = this as FitnessGoBinder
            if (binder.binding?.fitControl?.type == FitnessControlView.Type.Normal) {
                // Next stays disabled on the last bar: with 4 bars it is off when barChange.type
                // is 3.
                binder.activity.mViewBind.ivNext.isEnabled = binder.activity.barChange.type != binder.activity.fitnessPlanWithAll.fitnessBarList.size - 1
                binder.activity.mViewBind.ivClose.isEnabled = true
                binder.activity.mViewBind.ivBack.isEnabled = true
            } else if (binder.binding?.fitControl?.type == FitnessControlView.Type.Map){
                with(FitnessGoActivity) {
                    binder.activity.getMapBinding().ivNextMap.isEnabled = true
                    binder.activity.getMapBinding().ivCloseMap.isEnabled = true
                    binder.activity.getMapBinding().ivBackMap.isEnabled = true
                }
            }
            // The unlock event is reported for every control type except Ready.
            if (binder.binding?.fitControl?.type != FitnessControlView.Type.Ready){
                EventReport.reportEventName("Plan_Training_UnLock")
            }
        }
        // Cancelling here stops further ticks; the null-safe call handles a timer that was never
        // stored.
        timerRef.element?.cancel()
    }
}
