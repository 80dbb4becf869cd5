/*
 * Holds a widget type and a mutable selection flag, with equality over both. Changing isSelect
 * changes both equals and hashCode, so an instance inside a HashSet or map key cannot be found
 * after a toggle.
 */
package app.widget

import com.draratia.appwidget.AppWidgetHelper.WidgetType

class WidgetSelection(val widgetType: WidgetType, var isSelect: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetSelection) return false

        if (widgetType != other.widgetType) return false
        if (isSelect != other.isSelect) return false

        return true
    }

    override fun hashCode(): Int {
        var result = widgetType.hashCode()
        result = 31 * result + isSelect.hashCode()
        return result
    }

    override fun toString(): String {
        return "DataBean(widgetType=$widgetType, isSelect=$isSelect)"
    }
}
