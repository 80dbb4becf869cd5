/*
 * Copies each 0 to 100 animator value into the shared progress holder and reports it to the
 * activity. It then posts pendingJob to the root view, so the ad waiter checks again on every
 * update.
 */
package app.ad.callback

import android.animation.ValueAnimator
import com.draratia.ui.activity.SplashBaseActivity
import kotlin.jvm.internal.Ref

/**
 * 启动页进度动画更新监听器
 * kind=0: 自动分发的进度动画
 * kind=1: 补齐进度的动画
 */
class SplashProgressListener(
    private val progress: Ref.IntRef,
    private val activity: SplashBaseActivity,
    private val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            1 -> {
                // Dividing by 100 and multiplying by 100 keeps the value, so 37 becomes 37.0 and
                // then 37 again.
                progress.element = ((animation.animatedValue as Int).toFloat() / 100f * 100f).toInt()
                activity.onLoadProgress(progress.element)
                activity.mViewBind.root.post(activity.pendingJob)
            }
            else -> {
                progress.element = ((animation.animatedValue as Int).toFloat() / 100f * 100f).toInt()
                activity.onLoadProgress(progress.element)
                activity.mViewBind.root.post(activity.pendingJob)
            }
        }
    }
}
