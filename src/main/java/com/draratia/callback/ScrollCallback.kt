/*
 * Feeds RecyclerView scroll events to an ExposureTracker. Direction and running offset arrive as
 * mutable refs, so the owner sees every update this listener writes. Each scroll forwards them to
 * visualItems. When scrolling settles to idle, visible items are reported and visibility is
 * re-evaluated with the last known direction.
 */
package com.draratia.callback

import android.util.Log
import androidx.credentials.provider.TextHelpers
import androidx.recyclerview.widget.RecyclerView
import app.exposure.ExposureTracker
import kotlin.jvm.internal.Ref

class ScrollCallback(
    private val controller: ExposureTracker,
    private val isScrollingDown: Ref.BooleanRef,
    private val scrollOffset: Ref.IntRef
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            //滚动停止时上报一遍
            controller.reportVisibleItems(false)
            controller.visualItems.onVisibilityChanged(isScrollingDown.element)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // A dy of zero or less counts as not scrolling down, so a purely horizontal scroll clears
        // the flag.
        isScrollingDown.element = dy > 0

        TextHelpers.logNumber("onScrolled dy:", null, dy, Log.ASSERT, false)

        //滚动距离偏移
        scrollOffset.element -= dy
        // The offset runs opposite to dy: starting from 0, scrolls of 30 then 20 leave it at -50
        // before it is passed on.
        controller.visualItems.onItemChanged(dx, scrollOffset.element, isScrollingDown.element)

        // RecyclerView calls onScrolled with both deltas zero after a layout pass, so items that
        // became visible without any scroll are still reported.
        if (dx == 0 && dy == 0) {
            controller.reportVisibleItems(false)
        }
    }
}
