/*
 * Holds a session's speed chart entries and its highest pace, with hand-written equality over both
 * fields.
 */
package com.draratia.ui.viewmodel

import com.github.mikephil.charting.data.Entry

class ResultHourSpeedData {
    /**
     * Must be assigned before equals, hashCode or toString runs, or those calls throw
     * UninitializedPropertyAccessException.
     */
    lateinit var resultSpeedList: ArrayList<Entry>
    //最高配速 秒
    var speedHighest = 0f

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResultHourSpeedData) return false
        // Float compareTo treats NaN as equal to itself and 0.0 as unequal to -0.0, unlike ==.
        if (speedHighest.compareTo(other.speedHighest) != 0) return false
        return resultSpeedList == other.resultSpeedList
    }

    override fun hashCode(): Int {
        return speedHighest.hashCode() * 31 + resultSpeedList.hashCode()
    }

    override fun toString(): String {
        return "ResultHourSpeedData(speedHighest=$speedHighest, resultSpeedList=$resultSpeedList)"
    }
}
