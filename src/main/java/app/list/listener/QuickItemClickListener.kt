package app.list.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Id 0 forwards to the adapter's item long-click listener and any other id to its item click
 * listener. A null listener makes the click a no-op.
 */
class QuickItemClickListener(
    val adapter: BaseQuickAdapter<*, *>,
    val holder: BaseViewHolder,
    val id: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (id) {
            0 -> {
                var position = holder.adapterPosition
                if (position != -1) {
                    // When adapter.hasHeaderLayout() is true, listeners get a position one lower:
                    // adapterPosition 3 is reported as 2.
                    if (adapter.hasHeaderLayout()) {
                        position--
                    }
                    adapter.getOnItemLongClickListener()?.onItemLongClick(adapter, v!!, position)
                }
            }
            else -> {
                var position = holder.adapterPosition
                if (position != -1) {
                    if (adapter.hasHeaderLayout()) {
                        position--
                    }
                    adapter.getOnItemClickListener()?.onItemClick(adapter, v!!, position)
                }
            }
        }
    }
}
