/*
 * Diff callback for a BaseBinderAdapter whose rules are set per item class. Items of the same
 * class are compared by the callback that adapter.s holds for the old item's class. When the
 * classes differ, or no callback is registered, fixed fallbacks apply.
 */
package app.list.listener

import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseBinderAdapter

class MultiItemDiffCallback(val adapter: BaseBinderAdapter) : DiffUtil.ItemCallback<Any>() {

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem.javaClass == newItem.javaClass) {
            val c =
                adapter.s[oldItem.javaClass] as DiffUtil.ItemCallback<Any>?
            if (c != null) {
                return c.areContentsTheSame(oldItem, newItem)
            }
        }
        // With no per-class callback, contents always count as unchanged, so a pair that is the
        // same item never gets a change notice.
        return true
    }


    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem.javaClass == newItem.javaClass) {
            val c =
                adapter.s[oldItem.javaClass] as DiffUtil.ItemCallback<Any>?
            if (c != null) {
                return c.areItemsTheSame(oldItem, newItem)
            }
        }
        // The fallback identity check is plain equals.
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        if (oldItem.javaClass == newItem.javaClass) {
            val c =
                adapter.s[oldItem.javaClass] as DiffUtil.ItemCallback<Any>?
            c?.let {
                return c.getChangePayload(oldItem, newItem)
            }
        }
        return null
    }

}
