/*
 * Mode 0 inflates the health permission guide from vsPerGuide, shows its close and skip views,
 * wires their clicks and returns the binding. Any other mode finishes the activity and returns
 * Unit.
 */
package app.fitness

import app.ui.setDebouncedClickListener
import com.draratia.databinding.LayoutHealthPermissionGuideBinding
import com.draratia.ui.activity.fitness.FitnessReadyActivity
import uiext.visible

class PermissionGuideSetup(
    private val activity: FitnessReadyActivity,
    private val mode: Int
) : Function0<Any> {
    override fun invoke(): Any = when (mode) {
        0 -> {
            val binding = LayoutHealthPermissionGuideBinding.bind(activity.mViewBind.vsPerGuide.inflate())
            binding.ivClose.visible()
            binding.tvSkip.visible()
            // Get requests the permission through handler mode 0, skip only hides the guide, and
            // close finishes the page through handler mode 1.
            binding.tvGet.setDebouncedClickListener(FitnessReadyHandler(activity, 0))
            binding.tvSkip.setDebouncedClickListener(GuideDismissHandler(binding, 0))
            binding.ivClose.setDebouncedClickListener(FitnessReadyHandler(activity, 1))
            binding
        }
        else -> activity.finish()
    }
}
