/*
 * A no-argument function object that, on each call, hides the whole top or bottom ad container of
 * the item report binding, choosing which by kind.
 */
package ui.report.callback

import android.view.View

import com.draratia.databinding.FragmentItemReportBinding

class HidePlaceholderAction(
    private val binding: FragmentItemReportBinding, private val kind:Int
) : () -> Unit {
    override fun invoke() {
        // kind: 0 = top ad placeholder, anything else = bottom ad placeholder
        when (kind) {
            0 -> {
                binding.adTopBinding.root.visibility = View.GONE
            }
            else -> {
                binding.adBottomBinding.root.visibility = View.GONE
            }
        }
    }
}
