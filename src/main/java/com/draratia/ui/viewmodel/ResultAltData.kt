/*
 * Holds three altitude figures and the chart Entry list for an altitude result, and compares them
 * by value.
 */
package com.draratia.ui.viewmodel

import com.github.mikephil.charting.data.Entry

class ResultAltData(
    val altHighest: Float,
    val altDif: Float,
    val altEvl: Float,
    val resultAltList: ArrayList<Entry>
) {
    override fun toString(): String {
        return "ResultAltData(altHighest=$altHighest, altDif=$altDif, altEvl=$altEvl, resultAltList=$resultAltList)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResultAltData) return false

        // Floats are compared with compareTo instead of ==, so NaN equals NaN and 0.0f differs
        // from -0.0f. This matches Float.hashCode and keeps equals and hashCode consistent.
        if (altHighest.compareTo(other.altHighest) != 0) return false
        if (altDif.compareTo(other.altDif) != 0) return false
        if (altEvl.compareTo(other.altEvl) != 0) return false
        if (resultAltList != other.resultAltList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = altHighest.hashCode()
        result = 31 * result + altDif.hashCode()
        result = 31 * result + altEvl.hashCode()
        result = 31 * result + resultAltList.hashCode()
        return result
    }

}
