/*
 * Inflates one permission-guide layout from its ViewStub on the activity's view binding, chosen by
 * kind: 0 is health, 1 is location, and any other value is GPS. It returns the new binding typed
 * as Any. Each branch forces the close icon visible, offsets top buttons by the status bar and
 * attaches debounced click listeners; most of them carry PermissionGuideClickHandler codes that
 * pick the action. A ViewStub can be inflated only once, so call this at most once per kind on one
 * activity.
 */
package app.ui.settings

import pribenia.ui.ActionClickHandler
import android.view.View
import app.fitness.GuideDismissHandler
import app.storage.ViewUtils
import app.ui.PulseAnimationHelper
import com.draratia.databinding.LayoutGpsPermissionGuideBinding
import com.draratia.databinding.LayoutHealthPermissionGuideBinding
import com.draratia.databinding.LayoutLocationPermissionGuideBinding
import com.draratia.ui.activity.settings.PermissionsGuideActivity

// Inflates and wires the permission guide card selected by [kind].
class PermissionGuideBinder(val activity: PermissionsGuideActivity, val kind: Int) : () -> Any {

    private fun bindGpsGuide(): Any {
        val binding = LayoutGpsPermissionGuideBinding.bind(activity.mViewBind.gpsGuideStub.inflate())
        with(binding) {
            ViewUtils.applyStatusBarMargin(ivClose, 0)
            ivClose.visibility = View.VISIBLE
            // The icon and the title (codes 1 and 2) both open the system location settings. The
            // close icon (code 3) just finishes the activity.
            PulseAnimationHelper.setDebouncedClickListener(binding.ivIcon, PermissionGuideClickHandler(activity, 1))
            PulseAnimationHelper.setDebouncedClickListener(binding.tvTitle, PermissionGuideClickHandler(activity, 2))
            PulseAnimationHelper.setDebouncedClickListener(binding.ivClose, PermissionGuideClickHandler(activity, 3))
            return binding
        }
    }

    private fun bindLocationGuide(): Any {
        val binding = LayoutLocationPermissionGuideBinding.bind(activity.mViewBind.locationsGuideStub.inflate())
        with(binding) {
            // Skip is hidden here, so its listener below only matters if something makes it
            // visible again.
            tvSkip.visibility = View.GONE
            ivClose.visibility = View.VISIBLE
            ViewUtils.applyStatusBarMargin(ivClose, 0)
            ViewUtils.applyStatusBarMargin(tvSkip, 0)
            // Get (code 4) starts the location permission request. Close (code 5) reports a close
            // event and then finishes.
            PulseAnimationHelper.setDebouncedClickListener(binding.tvGet, PermissionGuideClickHandler(activity, 4))
            PulseAnimationHelper.setDebouncedClickListener(binding.tvSkip, ActionClickHandler(binding, 3))
            PulseAnimationHelper.setDebouncedClickListener(binding.ivClose, PermissionGuideClickHandler(activity, 5))
            return binding
        }
    }

    private fun bindHealthGuide(): Any {
        val binding = LayoutHealthPermissionGuideBinding.bind(activity.mViewBind.healthGuideStub.inflate())
        with(binding) {
            // Skip is hidden as in the location card. Get falls through to the handler's else
            // branch (code 6), and close uses code 0, which reports a later click before
            // finishing.
            tvSkip.visibility = View.GONE
            ivClose.visibility = View.VISIBLE
            ViewUtils.applyStatusBarMargin(ivClose, 0)
            ViewUtils.applyStatusBarMargin(tvSkip, 0)
            PulseAnimationHelper.setDebouncedClickListener(binding.tvGet, PermissionGuideClickHandler(activity, 6))
            PulseAnimationHelper.setDebouncedClickListener(binding.tvSkip, GuideDismissHandler(binding, 3))
            PulseAnimationHelper.setDebouncedClickListener(binding.ivClose, PermissionGuideClickHandler(activity, 0))
            return binding
        }
    }

    override fun invoke(): Any = when (kind) {
        0 -> bindHealthGuide()
        1 -> bindLocationGuide()
        else -> bindGpsGuide()
    }
}
