package app.paging

import app.exposure.SelectionListener

/**
 * A list's exposure listener for paging: the positions on screen after each scroll come to
 * [onItemsUpdated], where a subclass asks for the next page once the end is reached.
 */
abstract class LoadMoreListener : SelectionListener {
    open fun onItemsUpdated(items: ArrayList<*>, isHided: Boolean) {}

    override fun onListUpdated(items: ArrayList<*>, enabled: Boolean) = onItemsUpdated(items, enabled)

    override fun onItemChanged(index: Int, totalItems: Int, enabled: Boolean) {}

    override fun onVisibilityChanged(visible: Boolean) {}
}
