package com.draratia.ui.viewmodel

import com.draratia.db.entity.FitnessGoWithAll

class ResultData {
    var climbed = 0.0
    var uphilSlope = 0.0
    var risingAltitude = 0.0
    var altHigh = 0.0
    var fitnessGoWithAll: FitnessGoWithAll? = null

    /**
     * The doubles use compareTo, so NaN matches NaN and 0.0 differs from -0.0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResultData) return false

        if (climbed.compareTo(other.climbed) != 0) return false
        if (uphilSlope.compareTo(other.uphilSlope) != 0) return false
        if (risingAltitude.compareTo(other.risingAltitude) != 0) return false
        if (altHigh.compareTo(other.altHigh) != 0) return false
        if (fitnessGoWithAll != other.fitnessGoWithAll) return false

        return true
    }

    override fun hashCode(): Int {
        var result = climbed.hashCode()
        result = 31 * result + uphilSlope.hashCode()
        result = 31 * result + risingAltitude.hashCode()
        result = 31 * result + altHigh.hashCode()
        // A null fitnessGoWithAll hashes to 0, matching equals, which accepts two null values.
        // The object may be hashed or put in a hash collection before it is set.
        result = 31 * result + (fitnessGoWithAll?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ResultData(climbed=$climbed, uphilSlope=$uphilSlope, risingAltitude=$risingAltitude, altHigh=$altHigh, fitnessGoWithAll=$fitnessGoWithAll)"
    }
}
