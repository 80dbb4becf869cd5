/*
 * Sets one edge of view from the system-bar insets on every insets dispatch. Mode chooses the edge
 * and whether margin, padding or height changes, and each value adds DensityUtils.dp2px of offset.
 * The listener acts on its stored view rather than on the v it is handed.
 */
package app.storage

import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import kotlin.math.max

class PaddingInsetsListener(
    val view: View,
    val offset: Int,
    val mode: Int
) : androidx.core.view.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        when (mode) {
            0 -> { // top margin
                val sb = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                // Modes 0 and 3 need MarginLayoutParams on view, or this cast throws.
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = sb.top + app.ui.utils.DensityUtils.dp2px(offset.toFloat())
                view.layoutParams = params
            }

            1 -> { // bottom padding
                val nav = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                // Values replace rather than add, so repeated dispatches give the same padding.
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    nav.bottom + app.ui.utils.DensityUtils.dp2px(offset.toFloat())
                )
            }

            2 -> { // top padding
                val sb = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                view.setPadding(
                    view.paddingLeft,
                    sb.top + app.ui.utils.DensityUtils.dp2px(offset.toFloat()),
                    view.paddingRight,
                    view.paddingBottom
                )
            }

            3 -> { // bottom margin
                val nav = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = nav.bottom + app.ui.utils.DensityUtils.dp2px(offset.toFloat())
                view.layoutParams = params
            }

            else -> { // height from status bar
                val lp = view.layoutParams
                val sb = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                // Clamped to at least 1 px: a 0 inset with offset 0 gives a height of 1.
                lp.height = max(1, sb.top + app.ui.utils.DensityUtils.dp2px(offset.toFloat()))
                view.layoutParams = lp
            }
        }

        // Insets are returned as given, so children still receive them.
        return insets
    }
}
