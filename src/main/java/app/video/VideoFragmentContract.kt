package app.video

import androidx.fragment.app.Fragment

/** What the pages of the video pager and the screens around it ask of the video list fragment. */
interface VideoFragmentContract {

    /** Reloads the list from its first page. */
    fun refresh()

    /** Drops the page at [index] and keeps the pager on a valid page. */
    fun removeItem(index: Int)

    /** The pages the pager has created so far. */
    fun getVideoFragments(): List<Fragment>

    /** Shows or hides the progress of page [page]: [realVal] seconds of [maxVal]. */
    fun updateScrollProgress(page: Int, backwardDrag: Boolean, realVal: Float, maxVal: Float)

    /** Stops the loading line. */
    fun hideLoading()

    /** Shows or hides the touch mask over the pager's footer. */
    fun setFooterVisible(visible: Boolean)
}
