/*
 * Makes Data_Line_80 items span the whole grid row and every other item one column.
 */
package com.draratia.ui.fragment.recipe

import androidx.recyclerview.widget.GridLayoutManager
import com.draratia.model.DataType
import com.draratia.model.InfoDetailBean
import com.draratia.ui.adapter.RecipeAdapter

class RecipeSpanSizeLookup(
    val adapter: RecipeAdapter,
    val manager: GridLayoutManager
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // The position indexes data directly, so no header may come first; empty data gives 1.
        return if (adapter.data.size > 0 && (adapter.data[position] as InfoDetailBean<*>).type == DataType.Data_Line_80) {
            manager.spanCount
        } else {
            1
        }
    }
}
