/*
 * Reports which adapter positions of a RecyclerView are on screen. reportVisibleItems reads the
 * first and last visible positions from a linear or grid layout manager and hands them to
 * reportRange. reportRange builds the position list, optionally keeping only views with visible
 * area, and delivers it to the SelectionListener with the scrolling flag. createScrollCallback
 * builds a listener that runs this report each time scrolling comes to rest.
 */
package app.exposure

import android.graphics.Rect
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ExposureTracker(
    val recyclerView: RecyclerView,
    val visualItems: SelectionListener,
    val visibleOnly: Boolean,
    ) {

    fun reportVisibleItems(isScrolling: Boolean) {
        val layoutManager = recyclerView.layoutManager
        val firstVisible: Int
        val lastVisible: Int
        // GridLayoutManager extends LinearLayoutManager, so both branches report alike; any other
        // layout manager produces no report.
        when (layoutManager) {
            is GridLayoutManager -> {
                firstVisible = layoutManager.findFirstVisibleItemPosition()
                lastVisible = layoutManager.findLastVisibleItemPosition()
                reportRange(firstVisible, lastVisible, layoutManager, isScrolling)
            }
            is LinearLayoutManager -> {
                firstVisible = layoutManager.findFirstVisibleItemPosition()
                lastVisible = layoutManager.findLastVisibleItemPosition()
                reportRange(firstVisible, lastVisible, layoutManager, isScrolling)
            }
            else -> {
            }
        }
    }

    fun reportRange(
        firstVisible: Int,
        lastVisible: Int,
        layoutManager: LinearLayoutManager,
        isScrolling: Boolean,
    ) {
        val list = ArrayList<Int>()
        var i = firstVisible
        // With an empty list the first and last positions are both NO_POSITION (-1), so negative
        // positions are skipped and the list stays empty.
        while (i >= 0 && i <= lastVisible) {
            // With visibleOnly, an unbound position or a view with no visible area is dropped:
            // range 3..6 with position 6 clipped gives [3, 4, 5].
            if (visibleOnly) {
                // only count positions whose view is actually shown on screen
                val view = layoutManager.findViewByPosition(i)
                if (view != null) {
                    val rect = Rect()
                    if (view.getGlobalVisibleRect(rect)) {
                        list.add(i)
                    }
                }
            } else {
                list.add(i)
            }
            i++
        }
        visualItems.onListUpdated(list, isScrolling)
    }

    /**
     * Each call creates its own scroll state; on idle, isScrolling is true only if onScrolled ran
     * since the previous idle, and both values are reset afterwards.
     */
    fun createScrollCallback(): RecyclerView.OnScrollListener {
        var scrollDy = 0
        var isScrolling = false
        return object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollDy += dy
                isScrolling = true
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportVisibleItems(isScrolling)
                    isScrolling = false
                    scrollDy = 0
                }
            }
        }
    }
}
