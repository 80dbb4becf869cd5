/*
 * Provides one scroll handler for several screens, with kind choosing the behaviour. Kinds 0 to 2
 * blend a bar colour toward transparent as the page scrolls, measured against a distance held in a
 * shared reference in target. Kind 3 and all others reload a native ad on every scroll event. Host
 * and target must match the kind, because each branch casts them directly.
 */
package app.customplan.callbacks

import androidx.core.content.ContextCompat
import com.frame.work.base.Ktx
import com.healthapplines.android.stepcounter.R
import com.draratia.business.faq.fragment.HealthFaqDetailFragment

// Scroll handler whose behaviour is chosen by kind; target and host carry the per-kind state.
class ScrollListener(val kind: Int, val target: Any, val host: Any) : android.view.View.OnScrollChangeListener {
    /**
     * Following View.OnScrollChangeListener's parameter order, dy is the current vertical scroll
     * position and not a change since the last event.
     */
    override fun onScrollChange(v: android.view.View, dx: Int, dy: Int, _xx: Int, _yy: Int) {
        when (kind) {
            0 -> {
                val scrollDistance = target as kotlin.jvm.internal.Ref.IntRef
                // An unset distance falls back to 1000 and is stored for later calls
                if (scrollDistance.element == 0) {
                    scrollDistance.element = 1000
                }
                val targetHeight = scrollDistance.element
                // For example, with a distance of 1000 and a scroll position of 250, the offset is
                // 750 and alpha is 0.75. From position 1000 onward, alpha stays at 0.
                val offset = Math.max(targetHeight - dy, 0)
                // Converting to Float avoids integer division, which would give 0 for any position
                // between the top and the full distance.
                val alpha = offset / targetHeight.toFloat()
                val colorTotal = ContextCompat.getColor(Ktx.appContext, R.color.c1_1_start_70)
                val colorTransparent = ContextCompat.getColor(Ktx.appContext, R.color.transparent)
                val newColor = app.events.AppUtils.interpolateColor(alpha, colorTotal, colorTransparent)
                val activity = host as com.draratia.business.customplan.ui.PlanDetailActivity
                // The status bar and llBar get the same blended colour, so they appear as one
                // strip.
                com.facebook.appevents.UnitConversion.setStatusBarColor(activity, newColor)
                activity.mViewBind.llBar.setBackgroundColor(newColor)
            }
            1 -> {
                val scrollDistance = target as kotlin.jvm.internal.Ref.IntRef
                // Kind 1 uses the same fallback distance as kind 0 but tints only the status bar.
                if (scrollDistance.element == 0) {
                    scrollDistance.element = 1000
                }
                val targetHeight = scrollDistance.element
                val offset = Math.max(targetHeight - dy, 0)
                val alpha = offset / targetHeight.toFloat()
                val colorTotal = ContextCompat.getColor(Ktx.appContext, R.color.c5)
                val colorTransparent = ContextCompat.getColor(Ktx.appContext, R.color.transparent)
                val newColor = app.events.AppUtils.interpolateColor(alpha, colorTotal, colorTransparent)
                com.facebook.appevents.UnitConversion.setStatusBarColor(host as com.draratia.business.customplan.ui.PlanReportActivity, newColor)
            }
            2 -> {
                val scrollDistance = target as kotlin.jvm.internal.Ref.FloatRef
                // The float distance has no fallback here, so the creator must set it before
                // scrolling starts.
                val targetHeight = scrollDistance.element
                val offset = Math.max(targetHeight - dy, 0f)
                val alpha = offset / targetHeight
                val foregroundActivity = app.activity.ActivityTracker.currentActivity
                // Colours are resolved against the current foreground activity, falling back to
                // the application context when there is none.
                val colorTotal = ContextCompat.getColor(foregroundActivity ?: Ktx.appContext, R.color.c1_1_start)
                val colorTransparent = ContextCompat.getColor(app.activity.ActivityTracker.currentActivity ?: Ktx.appContext, R.color.transparent)
                val newColor = app.events.AppUtils.interpolateColor(alpha, colorTotal, colorTransparent)
                val activity = host as com.draratia.business.faq.activity.HealthFaqDetailActivity
                activity.binding.toolbarBgImage.setBackgroundColor(newColor)
                val window = activity.window
                // Android applies statusBarColor only when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
                // set and FLAG_TRANSLUCENT_STATUS is cleared.
                window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = newColor
                val scrollRect = android.graphics.Rect()
                // The scroll view's hit rectangle is handed to the visible page's viewScience. A
                // page not yet stored in fragmentsByPosition is skipped, and so is its ad load.
                activity.binding.contentScrollView.getHitRect(scrollRect)
                val fragments = activity.fragmentsByPosition
                val currentItem = activity.binding.viewPager.currentItem
                val loaded: HealthFaqDetailFragment? = fragments[currentItem]
                if (loaded != null) {
                    loaded.binding.viewScience.updateHitRect(scrollRect)
                    loaded.loadAd {}
                }
            }
            3 -> {
                (target as com.draratia.ui.activity.EditHWActivity).loadNativeAd(host as com.draratia.databinding.ActivityHeightWeightNewBinding)
            }
            else -> {
                (target as com.draratia.ui.activity.EditHeightWeightActivity).refreshAd(host as com.draratia.databinding.ActivityHeightWeightBinding)
            }
        }
    }
}
