/*
 * Relays each BounceScrollView scroll-state change to the month report fragment's checkShowNative,
 * ignoring which state it was.
 */
package com.draratia.ui.fragment.home.report

import com.draratia.ui.widget.BounceScrollView
import com.draratia.ui.widget.ScrollStateListener

class ReportMonthScrollListener(private val fragment: ReportMonthFragment) : ScrollStateListener {

    override fun onScrollStateChanged(state: BounceScrollView.ScrollState) {
        fragment.checkShowNative()
    }

}
