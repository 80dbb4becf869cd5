/*
 * Drives the countdown animation on the motion guide screen. When the countdown starts, it reports
 * an event for planned workouts. It also schedules SwitchRunnable on the main thread 300 ms before
 * the end, or hides the hint at once when the animation is too short. When the countdown ends, it
 * shows the banner ad once and reports the warm-up event for planned workouts.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.os.Looper
import android.view.View
import com.draratia.ad.AdControl
import com.draratia.databinding.ActivityMotionGuideBinding
import com.draratia.db.entity.GoType
import com.draratia.report.EventReport
import com.draratia.ui.activity.track.MotionGuideActivity
import app.dispatch.SwitchRunnable

/**
 * 倒计时动画监听：动画结束时展示横幅广告
 */
internal class GuideAnimatorListener(
    private val activity: MotionGuideActivity,
    private val binding: ActivityMotionGuideBinding
) : AnimatorListenerAdapter() {

    /**
     * Once set, this stops both onAnimationEnd overloads from requesting the banner again for this
     * listener instance.
     */
    private var adShown = false

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        // 手动记录热身上报
        if (activity.goType != GoType.GENERAL) {
            EventReport.reportEventName("Plan_Countdown_Show")
        }
        animation.interpolator
        // 获取动画时长（毫秒）
        val durationMillis = animation.duration
        val fadeOutDuration: Long = 300L
        // Example: a 3000 ms countdown posts the runnable at 2700 ms; a countdown of 300 ms or
        // less hides the hint immediately instead.
        if (durationMillis - fadeOutDuration > 0) {
            Handler(Looper.getMainLooper()).postDelayed(
                SwitchRunnable(binding, 20),
                animation.duration - fadeOutDuration
            )
        } else {
            binding.tvMotionHint.visibility = View.GONE
        }
    }

    /**
     * The framework's default for this overload forwards to the one-argument onAnimationEnd, so
     * the banner is normally requested there first and the guard below skips it.
     */
    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
        super.onAnimationEnd(animation, isReverse)
        if (!adShown) {
            // 展示banner广告
            AdControl.showBannerDefault(
                activity.binding.viewAd,
                "Fitness",
                null
            )
        }
        adShown = true

        // 手动记录热身上报
        if (activity.goType != GoType.GENERAL) {
            // This overload is the only one that reports the warm-up event.
            EventReport.reportEventName("Plan_WarmUp_Show")
        }
    }

    /**
     * The explicit super qualifier selects the adapter's one-argument onAnimationEnd.
     */
    override fun onAnimationEnd(animation: Animator) {
        super<AnimatorListenerAdapter>.onAnimationEnd(animation)
        if (!adShown) {
            // 展示banner广告
            AdControl.showBannerDefault(
                activity.binding.viewAd,
                "Fitness",
                null
            )
        }
        adShown = true
    }

}
