/*
 * Adds padding around rows of the science detail list based on their view type. Rows get left and
 * right offsets unless they are Data_Line_14, Data or AD5, and top and bottom offsets unless they
 * are Data_Link, Data_Image or Data_Line_0_5. View types are compared to DataType ordinals, so the
 * adapter has to use ordinals as its view types. A row whose holder is not a BaseViewHolder gets
 * no offsets.
 */
package com.draratia.ui.activity.science

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratia.model.DataType

// 自定义间距 ItemDecoration
class ItemSpacingDecoration(private val activity: ScienceDetailActivity, private val horizontalOffset: Int, private val verticalOffset: Int) : RecyclerView.ItemDecoration() {

    /**
     * Example with horizontalOffset 16 and verticalOffset 8: a Data text row gets top and bottom 8
     * and no sides, and a Data_Image row gets left and right 16 and no top or bottom. Two spaced
     * rows next to each other end up 16 apart because each adds 8.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The holder is looked up in the activity's own list, not in parent, so this decoration is
        // tied to that RecyclerView.
        val holder = activity.mViewBind.recyclerView.findContainingViewHolder(view)
        holder?.let {
            val baseViewHolder = holder as? BaseViewHolder
            // 设置左右间距
            if(baseViewHolder != null && baseViewHolder.itemViewType != DataType.Data_Line_14.ordinal &&
                baseViewHolder.itemViewType != DataType.Data.ordinal &&
                baseViewHolder.itemViewType != DataType.AD5.ordinal) {
                outRect.left = horizontalOffset
                outRect.right = horizontalOffset
            }
            // 设置上下间距
            if(baseViewHolder != null && baseViewHolder.itemViewType != DataType.Data_Link.ordinal &&
                baseViewHolder.itemViewType != DataType.Data_Image.ordinal &&
                baseViewHolder.itemViewType != DataType.Data_Line_0_5.ordinal) {
                outRect.bottom = verticalOffset
                outRect.top = verticalOffset
            }
        }
    }
}
