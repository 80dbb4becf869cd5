package app.list.listener

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.Lazy as LazyValue

/**
 * Long-click counterpart of ItemClickListener. Id 0 casts the adapter to BaseBinderAdapter and any
 * other id to BaseProviderMultiAdapter. The long click goes to the item binder or provider of the
 * holder's view type, with the item and its data position, and is consumed as that one answers.
 */
class ItemLongClickListener(
    val adapter: BaseQuickAdapter<*, *>,
    val holder: BaseViewHolder,
    val id: Int
) :
    View.OnLongClickListener {
        override fun onLongClick(view: View): Boolean {
            when (id) {
                0 -> {
                    // A holder without a position is ignored.
                    if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                        adapter as BaseBinderAdapter
                        // The header, when there is one, stands before the first item.
                        val position = if (adapter.p()) holder.adapterPosition - 1 else holder.adapterPosition
                        return adapter.C(holder.itemViewType).onLongClick(holder, view, adapter.i_3[position], position)
                    }
                }
                else -> {
                    var position = holder.adapterPosition
                    if (position != -1) {
                        adapter as BaseProviderMultiAdapter<*>
                        if (adapter.p()) {
                            position--
                        }
                        val itemViewType = holder.itemViewType
                        return (((adapter.s as LazyValue<*>).value as SparseArray<*>)[itemViewType] as BaseItemProvider<Any?>)
                            .onLongClick(holder, view, adapter.i_3[position], position)
                    }
                }
            }
            // Returning false leaves the long press unconsumed, so the view's click listener can
            // still fire on release.
            return false
        }
    }
