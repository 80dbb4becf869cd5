/*
 * Passes each BounceScrollView scroll-state change on to the week report fragment's
 * checkShowNative, without looking at the state.
 */
package com.draratia.ui.fragment.home.report

import com.draratia.ui.widget.BounceScrollView
import com.draratia.ui.widget.ScrollStateListener

class ReportWeekScrollListener(private val fragment: ReportWeekFragment) : ScrollStateListener {
    override fun onScrollStateChanged(state: BounceScrollView.ScrollState) {
        fragment.checkShowNative()

    }
}
