/*
 * Reacts only to the end of the animation, acting on target according to kind; start, cancel and
 * repeat do nothing.
 */
package ui.animation.listeners

import android.animation.Animator
import com.draratia.ui.dialog.water.WaterDrinkingDialog

/**
 * 动画结束时：kind 为 0 或 1 时执行回调，否则关闭喝水弹窗
 */
class CallbackAnimatorListener(
    val target: Any?,
    val kind: Int,
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            // Kinds 0 and 1 behave the same, and a null target is skipped. The else branch, by
            // contrast, needs a non-null WaterDrinkingDialog.
            0 -> (target as (() -> Unit)?)?.invoke()
            1 -> (target as (() -> Unit)?)?.invoke()
            else -> (target as WaterDrinkingDialog).dismiss()
        }
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
