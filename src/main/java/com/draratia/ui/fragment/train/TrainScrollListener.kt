/*
 * When scrolling stops and the list cannot scroll further down, calls loadCourses(false) on the
 * fragment, but only while its hasMore is true.
 */
package com.draratia.ui.fragment.train

import androidx.recyclerview.widget.RecyclerView

class TrainScrollListener(private val fragment: TrainFragment):RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
            if (fragment.hasMore) {
                fragment.loadCourses(false)
            }
        }
    }
}
