/*
 * Holds a text value with optional highlighted parts, a colour and callbacks, and compares
 * instances by value across all six properties.
 */
package com.draratia.ui.view

class TextMoreValue(
    val type: Int,
    val allValue: String,
    val highLightTexts: ArrayList<*>? = null,
    val allTextColor: Int? = null,
    val nextPageAction: (() -> Unit)? = null
) {
    val highLightClick: (() -> Unit)? = null

    /**
     * Two instances are equal only when every property matches; highLightTexts uses the list's own
     * equality, so two ArrayLists with equal elements in the same order match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextMoreValue) return false

        if (type != other.type) return false
        if (allValue != other.allValue) return false
        if (highLightTexts != other.highLightTexts) return false
        if (highLightClick != other.highLightClick) return false
        if (allTextColor != other.allTextColor) return false
        if (nextPageAction != other.nextPageAction) return false

        return true
    }

    /**
     * Uses the same six properties as equals with a 31 multiplier and 0 for each null one, so
     * equal instances always get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + allValue.hashCode()
        result = 31 * result + (highLightTexts?.hashCode() ?: 0)
        result = 31 * result + (highLightClick?.hashCode() ?: 0)
        result = 31 * result + (allTextColor?.hashCode() ?: 0)
        result = 31 * result + (nextPageAction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextValue(type=$type, allValue=$allValue, highLightTexts=$highLightTexts, highLightClick=$highLightClick, allTextColor=$allTextColor, nextPageAction=$nextPageAction)"
    }
}
