/*
 * Applies a status-bar inset to targetView once v is attached: mode 0 sets top padding, any other
 * mode sets top margin, each to the status bar height plus DensityUtils.dpToPx of offset.
 */
package app.storage

import android.view.View
import android.view.ViewGroup
import app.ui.utils.DensityUtils

class AttachPaddingListener(
    val v: View,
    val targetView: View,
    val offset: Int,
    val mode: Int
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(attachedView: View) {
        when (mode) {
            0 -> { // top padding
                // Removing itself first makes this fire once per registration, so later attaches
                // don't recompute.
                v.removeOnAttachStateChangeListener(this)
                val statusHeight = ViewUtils.getStatusBarHeight(targetView.context)
                targetView.setPadding(
                    targetView.paddingLeft,
                    statusHeight + DensityUtils.dpToPx(attachedView.context, offset),
                    targetView.paddingRight,
                    targetView.paddingBottom
                )
            }

            else -> { // top margin
                v.removeOnAttachStateChangeListener(this)
                val statusHeight = ViewUtils.getStatusBarHeight(targetView.context)
                // This cast throws if the params aren't MarginLayoutParams; applyStatusBarMargin
                // checks that before it registers mode 1.
                val params = targetView.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = statusHeight + DensityUtils.dpToPx(attachedView.context, offset)
                // Reassigning layoutParams requests a new layout.
                targetView.layoutParams = params
            }
        }
    }

    override fun onViewDetachedFromWindow(detachedView: View) {
        // nothing to undo on detach
        when (mode) {
            0 -> {
            }

            1 -> {
            }
        }
    }

}
