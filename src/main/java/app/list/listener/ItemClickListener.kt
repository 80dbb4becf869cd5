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
 * The id picks the branch. Id 0 casts the adapter to BaseBinderAdapter and any other id to
 * BaseProviderMultiAdapter; a cast to the wrong kind throws ClassCastException. The click goes to
 * the item binder or provider of the holder's view type, with the item and its data position.
 */
class ItemClickListener(
    val adapter: BaseQuickAdapter<*, *>,
    val holder: BaseViewHolder,
    val id: Int
) :
    View.OnClickListener {
        override fun onClick(view: View) {
            when (id) {
                0 -> {
                    // NO_POSITION is reported while the holder has no bound item; such clicks are ignored.
                    if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                        adapter as BaseBinderAdapter
                        // The header, when there is one, stands before the first item.
                        val position = if (adapter.p()) holder.adapterPosition - 1 else holder.adapterPosition
                        adapter.C(holder.itemViewType).onClick(holder, view, adapter.i_3[position], position)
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
                        (((adapter.s as LazyValue<*>).value as SparseArray<*>)[itemViewType] as BaseItemProvider<Any?>)
                            .onClick(holder, view, adapter.i_3[position], position)
                    }
                }
            }
        }
    }
