/*
 * Tints the status bar area as a collapsing app bar scrolls and tracks the scroll direction for
 * one of two fragments, chosen by mode. Mode 0 casts the fragment to MotionHomeFragment and mode 1
 * casts it to StepFragment. Each mode turns the current offset into a 0–1 fraction, blends two
 * colours with it, and applies the result. Each mode also records the last offset on the fragment,
 * sets a dragging state and re-posts the fragment's hide runnable, so the runnable only fires once
 * scrolling has paused.
 */
package app.animation

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.frame.work.base.Ktx
import com.healthapplines.android.stepcounter.R
import com.draratia.ui.activity.track.MotionHomeFragment
import com.draratia.ui.fragment.home.StepFragment
import app.activity.ActivityTracker
import app.events.AppUtils

/**
 * The mode must match the fragment's type: 0 needs a MotionHomeFragment, and any other value needs
 * a StepFragment, or the cast fails on the first callback.
 */
internal class AppBarOffsetListener(
    private val fragment: Fragment,
    private val mode: Int
) : AppBarLayout.OnOffsetChangedListener {

    /**
     * i is the AppBarLayout vertical offset: 0 when fully expanded, growing more negative as the
     * bar collapses.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        when (mode) {
            0 -> {
                val totalScrollRange = appBarLayout.totalScrollRange
                val mf = fragment as MotionHomeFragment
                // The card height sets the fade distance; a height of -1 falls back to the bar's
                // full scroll range.
                val offset = if (mf.binding.viewCard.height == -1) totalScrollRange else mf.binding.viewCard.height
                val applyOffset = i + offset
                // Example: offset 200 and i = -50 give 150/200 = 0.75; i = -300 gives -100, which
                // is clamped to 0, so the fraction stays within 0..1.
                val percentage = 1.0f * (if (applyOffset < 0) 0 else applyOffset) / offset
                // Colours resolve against the top activity when there is one, and otherwise
                // against the application context.
                val startColor = ActivityTracker.getTopActivity()?.let { ContextCompat.getColor(it, R.color.c1_1_start) }
                    ?: ContextCompat.getColor(Ktx.appContext, R.color.c1_1_start)
                val endColor = ActivityTracker.getTopActivity()?.let { ContextCompat.getColor(it, R.color.transparent) }
                    ?: ContextCompat.getColor(Ktx.appContext, R.color.transparent)
                val about = AppUtils.interpolateColor(
                    percentage.toFloat(),
                    startColor,
                    endColor
                )
                // In this mode the blended colour goes to the window status bar; mode 1 paints a
                // view instead.
                com.facebook.appevents.UnitConversion.setStatusBarColor(mf.requireActivity(), about)

                // Equal offsets are ignored, so repeated callbacks without movement neither change
                // the state nor restart the timer.
                if (i != mf.lastOffset) {
                    // A smaller (more negative) offset than before means the bar is collapsing,
                    // which counts as dragging up.
                    val dragUp = i < mf.lastOffset
                    mf.lastOffset = i
                    if (dragUp) {
                        mf.updateAppBarState(MotionHomeFragment.AppBarState.DRAGGING_UP)
                    } else {
                        mf.updateAppBarState(MotionHomeFragment.AppBarState.DRAGGING_DOWN)
                    }
                    // Removing before posting debounces: the runner fires hideDelay after the last
                    // offset change, not after the first.
                    mf.scrollHandler.removeCallbacks(mf.runner)
                    mf.scrollHandler.postDelayed(mf.runner, mf.hideDelay)
                }
            }
            else -> {
                var totalScrollRange = appBarLayout.totalScrollRange
                val sf = fragment as StepFragment
                // With no binding the range becomes 0; otherwise, a measured stepTopView height
                // replaces the bar's scroll range.
                if (sf.binding == null || sf.binding!!.stepTopView.height != -1) {
                    totalScrollRange = sf.binding?.stepTopView?.height ?: 0
                }
                val applyOffset = i + totalScrollRange
                val percentage = 1.0f * (if (applyOffset < 0) 0 else applyOffset) / totalScrollRange
                val startColor =
                    ActivityTracker.getTopActivity()?.let { ContextCompat.getColor(it, R.color.c1_1_start) }
                        ?: ContextCompat.getColor(Ktx.appContext, R.color.c1_1_start)
                val endColor =
                    ActivityTracker.getTopActivity()?.let { ContextCompat.getColor(it, R.color.transparent) }
                        ?: ContextCompat.getColor(Ktx.appContext, R.color.transparent)
                val about = AppUtils.interpolateColor(
                    percentage.toFloat(),
                    startColor,
                    endColor
                )
                // With no binding the colour is computed but not applied.
                sf.binding?.viewStatus?.setBackgroundColor(about)

                if (i != sf.lastOffset) {
                    val dragUp = i < sf.lastOffset
                    sf.lastOffset = i
                    if (dragUp) {
                        sf.setAppBarState(StepFragment.AppBarState.DRAGGING_UP)
                    } else {
                        sf.setAppBarState(StepFragment.AppBarState.DRAGGING_DOWN)
                    }
                    // Same debounce as mode 0, but using StepFragment's hideRunnable.
                    sf.scrollHandler.removeCallbacks(sf.hideRunnable)
                    sf.scrollHandler.postDelayed(sf.hideRunnable, sf.hideDelay)
                }
            }
        }
    }
}
