package com.draratia.ui.widget.indicator

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Follows an app bar's collapse: each offset is handed on as the part still expanded (1 fully
 * expanded, 0 collapsed), and [state] tells whether the bar rests expanded, collapsed or between.
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    /**
     * Possible states reported for an app bar.
     */
    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    var state: State = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        // A bar that cannot collapse stays fully expanded.
        val percentage = if (range == 0) 1f else (range - abs(verticalOffset)).toFloat() / range
        state = when {
            verticalOffset == 0 -> State.EXPANDED
            abs(verticalOffset) >= range -> State.COLLAPSED
            else -> State.IDLE
        }
        onOffsetChanged(percentage)
    }

    abstract fun onOffsetChanged(percentage: Float)
}
