package com.draratia.ui.fragment.recipe

import androidx.recyclerview.widget.GridLayoutManager
import com.draratia.model.DataType
import com.draratia.model.InfoDetailBean

class HomeRecipeSpanSizeLookup(
    val adapter: HomeRecipeAdapter,
    val manager: GridLayoutManager
) : GridLayoutManager.SpanSizeLookup() {
    /**
     * Data_Line_80 rows span the full width; every other row takes one column.
     */
    override fun getSpanSize(position: Int): Int {
        // Indexes the data with the adapter position, so header rows must not shift positions.
        return if (adapter.data.size > 0 && (adapter.data[position] as InfoDetailBean<*>).type == DataType.Data_Line_80) {
            manager.spanCount
        } else {
            1
        }
    }
}
