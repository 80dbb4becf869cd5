package app.list.listener

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.Lazy as LazyValue

/**
 * Long-click counterpart of ItemClickListener. Id 0 casts the adapter to BaseBinderAdapter and any
 * other id to BaseProviderMultiAdapter.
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
                        adapter.p()
                        adapter.C(holder.itemViewType)
                        // a valid position always ends in an exception here
                        throw NullPointerException()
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
                        if (((adapter.s as LazyValue<*>).value as SparseArray<*>)[itemViewType] == null) {
                            adapter.i_3[position]
                            throw NullPointerException()
                        }
                        throw ClassCastException()
                    }
                }
            }
            // Returning false leaves the long press unconsumed, so the view's click listener can
            // still fire on release.
            return false
        }
    }
