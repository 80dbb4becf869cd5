/*
 * Holds three Long bar durations, the position mostFastPos and a list of durations, and compares
 * by value over all five.
 */
package com.draratia.ui.viewmodel

class ResultBarData(
    val barDurEvl: Long,
    val barFastest: Long,
    val barSlowest: Long,
    val mostFastPos: Int,
    val resultBarDurList: List<*>
) {

    override fun toString(): String {
        return "ResultBarData(barDurEvl=$barDurEvl, barFastest=$barFastest, barSlowest=$barSlowest, mostFastPos=$mostFastPos, resultBarDurList=$resultBarDurList)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResultBarData) return false

        if (barDurEvl != other.barDurEvl) return false
        if (barFastest != other.barFastest) return false
        if (barSlowest != other.barSlowest) return false
        if (mostFastPos != other.mostFastPos) return false
        // resultBarDurList is List<*>, so equality depends on each element's own equals, and order
        // matters.
        if (resultBarDurList != other.resultBarDurList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = barDurEvl.hashCode()
        result = 31 * result + barFastest.hashCode()
        result = 31 * result + barSlowest.hashCode()
        // The Int serves as its own hash and is added directly.
        result = 31 * result + mostFastPos
        result = 31 * result + resultBarDurList.hashCode()
        return result
    }
}
