package com.draratia.ui.view

import androidx.core.view.isVisible
import com.draratia.databinding.LayoutTextMoreBinding

/**
 * Deferred step for [TextMoreView], posted once the tip text has been laid out.
 * Kind 1: the "more" arrow shows only when the text is cut off (ellipsized in its last line).
 */
class BindingRunnable(private val binding: LayoutTextMoreBinding, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                val layout = binding.tvBmiTip.layout
                binding.ivArrowMore.isVisible =
                    layout != null && layout.lineCount > 0 && layout.getEllipsisCount(layout.lineCount - 1) > 0
            }
        }
    }
}
