package app.list.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Id 0 forwards to adapter.m through onItemLongClick and any other id to adapter.n through
 * onItemClick. A null target makes the click a no-op.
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
                    // When adapter.p() is true, listeners get a position one lower:
                    // adapterPosition 3 is reported as 2.
                    if (adapter.p()) {
                        position--
                    }
                    adapter.m?.onItemLongClick(adapter, v!!, position)
                }
            }
            else -> {
                var position = holder.adapterPosition
                if (position != -1) {
                    if (adapter.p()) {
                        position--
                    }
                    adapter.n?.onItemClick(adapter, v!!, position)
                }
            }
        }
    }
}
