package com.draratia.ui.view

import android.view.View
import com.draratia.databinding.LayoutTextMoreBinding

/**
 * Runnable with two uses, selected by [type].
 *
 * type 0: fades a [HomeHintView] out (alpha 1 → 0 over 300 ms).
 *
 * other: shows the "more" arrow of a [LayoutTextMoreBinding] when its text is
 *   ellipsized (or, if the layout fails, when it has more than two lines), and
 *   makes the layout clickable only while the arrow is visible.
 */
class HintHideTask(private val type: Int, private val target: Any) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val hintView = target as com.draratia.ui.view.HomeHintView
                // Resetting alpha to 1 makes the fade always start fully visible, even if an
                // earlier fade stopped halfway.
                hintView.binding.root.setAlpha(1f)
                // ViewPropertyAnimator starts on its own without start(), and it runs for 300 ms.
                hintView.binding.root.animate()
                    .setDuration(300)
                    .alpha(0f)
            }

            else -> {
                target as LayoutTextMoreBinding

                val bindingRef = target
                val maxLines = 1

                try {
                    // The layout is null before the first layout pass. In that case the arrow and
                    // clickability are left unchanged.
                    if (bindingRef.tvBmiTip.layout == null) {
                        return
                    }
                    // getEllipsisCount takes a line index, so this reads line index 1.
                    val ellipsisCount = bindingRef.tvBmiTip.layout.getEllipsisCount(maxLines)
                    bindingRef.ivArrowMore.visibility = if (ellipsisCount > 0) View.VISIBLE else View.GONE
                } catch (e: NullPointerException) {
                    // When the layout call fails, the arrow is shown only for text longer than two
                    // lines.
                    bindingRef.ivArrowMore.visibility = if (bindingRef.tvBmiTip.lineCount > 2) View.VISIBLE else View.GONE
                    e.printStackTrace()
                }

                // The row is clickable only while the arrow is visible.
                bindingRef.layout.isClickable = bindingRef.ivArrowMore.visibility == View.VISIBLE
            }
        }
    }

}
