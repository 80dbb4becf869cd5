package app.widget

import com.chad.library.adapter.base.entity.a_2
import com.draratia.model.DataType

class WidgetDataItem(val type: DataType, val widgetSelection: WidgetSelection?) : a_2 {
    var title: String = ""

    /**
     * The view type is the DataType ordinal, so reordering that enum changes the layout that gets
     * chosen.
     */
    override fun getItemType(): Int {
        return type.ordinal
    }
}
