package com.draratia.ui.adapter.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space between the rows of a vertical list. With a colour (not null or 0) a line of
 * [lineWidthDp] is drawn in each gap.
 */
class VerticalDivideLineItemDecoration(
    context: Context,
    private val space: Int,
    color: Int?,
    lineWidthDp: Int,
) : RecyclerView.ItemDecoration() {

    private val lineHeight = (lineWidthDp * context.resources.displayMetrics.density).toInt()

    private val paint: Paint? = color?.takeIf { it != 0 }?.let { Paint().apply { this.color = it } }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // No gap under the last row.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.bottom = space
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val paint = paint ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) continue
            val top = child.bottom + (space - lineHeight) / 2
            c.drawRect(parent.paddingLeft.toFloat(), top.toFloat(), (parent.width - parent.paddingRight).toFloat(), (top + lineHeight).toFloat(), paint)
        }
    }
}
