/*
 * Pairs a DataType with an optional WidgetSelection. itemType is the DataType's ordinal, which
 * matches the key that WidgetAdapter registers.
 */
package app.widget

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.draratia.model.DataType

class WidgetDataItem(val type: DataType, val widgetSelection: WidgetSelection?) : MultiItemEntity {
    var title: String = ""

    override val itemType: Int
        get() = type.ordinal
}
