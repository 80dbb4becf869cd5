package com.draratia.business.pressure

/**
 * Blood pressure levels, from low to the most severe, as PressureHelper classifies readings.
 */
object PressureRepository {

    /**
     * code names the level in stored keys, so it must stay fixed for each level.
     */
    enum class PressureLevel(val code: Int) {
        LOW(0),
        NORMAL(1),
        HIGH(2),
        HIGH1(3),
        HIGH2(4),
        HIGH3(5),
    }
}
