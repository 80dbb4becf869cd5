package com.draratia.business.pressure

/**
 * Blood pressure levels, from low to the most severe, as PressureHelper classifies readings.
 */
object PressureRepository {

    /**
     * code names the level in stored keys, so it must stay fixed for each level.
     */
    enum class PressureLevel(val code: Int, val min: Int, val max: Int) {
        LOW(0, 0, 10),
        NORMAL(1, 10, 30),
        HIGH(2, 30, 50),
        HIGH1(3, 50, 70),
        HIGH2(4, 70, 90),
        HIGH3(5, 90, 100),
    }
}
