package scroll

import androidx.recyclerview.widget.RecyclerView

/**
 * A list scroll listener that reports the total distance scrolled so far ([onScroll]'s dy), for
 * headers that fade their bar in as the list moves up; the flag tells whether the list is back at
 * its top.
 */
abstract class DeviceUtils : RecyclerView.OnScrollListener() {
    private var totalDx = 0
    private var totalDy = 0

    abstract fun onScroll(dx: Int, dy: Int, mRecyclerView: Boolean)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        totalDx += dx
        totalDy += dy
        val atTop = !recyclerView.canScrollVertically(-1)
        if (atTop) totalDy = 0
        onScroll(totalDx, totalDy, atTop)
    }
}
