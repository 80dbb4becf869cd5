/*
 * Forwards every scroll-state change of a BounceScrollView to the day report fragment's
 * checkShowNative, whatever the new state is.
 */
package com.draratia.ui.fragment.home.report

import com.draratia.ui.widget.BounceScrollView
import com.draratia.ui.widget.ScrollStateListener

//处理滚动监听的事件
class ReportDayScrollListener(private val fragment: ReportDayFragment) : ScrollStateListener {
    override fun onScrollStateChanged(state: BounceScrollView.ScrollState) {
        fragment.checkShowNative()
    }
}
