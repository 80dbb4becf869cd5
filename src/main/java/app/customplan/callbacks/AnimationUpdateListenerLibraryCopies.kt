package app.customplan.callbacks

import android.animation.ValueAnimator
import android.graphics.Rect
import com.android.billingclient.api.WaterLevelDragHandler
import com.google.android.material.internal.ExpandCollapseAnimationHelper
import kotlin.jvm.internal.Ref

/**
 * Library copy, kept out of the build (tools/excluded.txt): cases 1 and 2 of [AnimationUpdateListener],
 * R8-merged copies of library internals (material's ExpandCollapseAnimationHelper and the billing
 * client's package's WaterLevelDragHandler). Nothing in the app creates these cases. Moved here unchanged.
 */
class AnimationUpdateListenerLibraryCopies(
    val caseId: Int,
    val owner: Any,
    val extra: Any,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (caseId) {
            1 -> {
                ExpandCollapseAnimationHelper.a(owner as ExpandCollapseAnimationHelper, extra as Rect, animation)
            }

            2 -> {
                with(owner as WaterLevelDragHandler) {
                    // 拿到进度，均匀渐变
                    val value = animation.animatedValue.toString().toFloat()
                    with(extra as Ref.FloatRef) {
                        // Only the change since the last frame is passed on, for example 0.3 then
                        // 0.5 gives 0.2; element keeps the previous value.
                        if (value > 0) {
                            onMoveUp(value - element)
                        } else {
                            onMoveDown(kotlin.math.abs(value - element))
                        }
                        element = value
                    }
                }
            }

        }
    }
}
