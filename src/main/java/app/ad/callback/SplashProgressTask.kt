/*
 * Replaces the timeout animator with one that fills progress from its current value to 100. A kind
 * 1 listener keeps posting the waiter meanwhile.
 */
package app.ad.callback

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import com.draratia.ui.activity.SplashBaseActivity
import kotlin.jvm.internal.Ref

/**
 * 启动页进度补齐任务
 */
class SplashProgressTask(
    private val activity: SplashBaseActivity,
    private val updateValue: Ref.IntRef,
    private val time: Int,
    private val startTime: Long,
    private val hasGlobalAd: Boolean,
) : Runnable {
    override fun run() {
        activity.timeoutAnimator?.removeAllListeners()
        activity.timeoutAnimator?.cancel()
        val valueAnimator = ValueAnimator.ofInt(*intArrayOf(updateValue.element, 100))
        // The duration is whatever remains of time since startTime, at least 0, plus 500 ms with a
        // global ad. For example, a time of 3000 with 1200 ms elapsed gives 1800, or 2300 with a
        // global ad.
        valueAnimator.setDuration(
            maxOf(
                time - (System.currentTimeMillis() - startTime),
                0L,
            ) + (if (hasGlobalAd) 500L else 0L)
        )
        valueAnimator.setInterpolator(LinearInterpolator())
        valueAnimator.addUpdateListener(SplashProgressListener(updateValue, activity, 1))
        activity.progressAnimator = valueAnimator
        valueAnimator.start()
    }
}
