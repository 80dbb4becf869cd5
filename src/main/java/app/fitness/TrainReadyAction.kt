/*
 * Performs one of three actions on the fitness-ready screen, picked by kind: kind 0 inflates the
 * health-permission guide from its view stub and wires its three buttons, kind 1 closes the
 * screen, and any other kind hides the ad view. The caller gets the guide binding for kind 0 and
 * Unit otherwise.
 */
package app.fitness

import android.view.View
import app.ui.setDebouncedClickListener
import com.draratia.databinding.LayoutHealthPermissionGuideBinding
import com.draratia.ui.activity.fitness.TrainFitnessReadyActivity
import uiext.applyVisibility

class TrainReadyAction(private val activity: TrainFitnessReadyActivity, private val kind: Int) :
    Function0<Any> {
    override operator fun invoke(): Any {
        return when (kind) {
            0 -> {
                val viewStubProxy = activity.mViewBind
                // A ViewStub inflates only once and then leaves the layout, so kind 0 must run at
                // most once per activity; a second call fails.
                val permissionGuideBinding = LayoutHealthPermissionGuideBinding.bind(viewStubProxy.perGuideStub.inflate())
                // 0 is View.VISIBLE, so the close icon and the skip text both show.
                permissionGuideBinding.ivClose.applyVisibility(0)
                permissionGuideBinding.tvSkip.applyVisibility(0)
                permissionGuideBinding.tvGet.setDebouncedClickListener(TrainReadyClickHandler(activity, 4))
                permissionGuideBinding.tvSkip.setDebouncedClickListener(GuideDismissHandler(permissionGuideBinding, 1))
                permissionGuideBinding.ivClose.setDebouncedClickListener(TrainReadyClickHandler(activity, 0))
                permissionGuideBinding
            }
            1 -> {
                activity.finish()
            }
            else -> {
                val viewStubProxy = activity.mViewBind
                viewStubProxy.viewAd.root.visibility = View.GONE
                Unit
            }
        }
    }
}
