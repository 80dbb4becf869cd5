package com.draratia.business.pressure

import com.healthapplines.android.stepcounter.R

/**
 * Blood pressure levels, from low to the most severe, as PressureHelper classifies readings.
 */
object PressureRepository {

    /**
     * code names the level in stored keys, so it must stay fixed for each level.
     */
    enum class PressureLevel(val code: Int, val min: Int, val max: Int, val textIds: List<Int>) {
        LOW(0, 0, 10, listOf(R.string.BP_Level_Low)),
        NORMAL(1, 10, 30, listOf(R.string.BP_Level_Normal)),
        HIGH(2, 30, 50, listOf(R.string.BP_Level_Elevated)),
        HIGH1(3, 50, 70, listOf(R.string.BP_Level_High1)),
        HIGH2(4, 70, 90, listOf(R.string.BP_Level_High2)),
        HIGH3(5, 90, 100, listOf(R.string.BP_Level_Crisis));

        /** Orders the levels on the result bar (min..max of 100); above NORMAL's 30 is high. */
        val sortKey: Int
            get() = max
    }
}
