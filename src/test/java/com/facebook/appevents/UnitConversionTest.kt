package com.facebook.appevents

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The unit rules that distances, heights, weights and speeds are shown and stored by (0 metric, 1 imperial). */
@RunWith(RobolectricTestRunner::class)
class UnitConversionTest {
    @Test
    fun convertsEachQuantityWithItsOwnFactorAndRoundsHalfUp() {
        assertEquals(6.21f, UnitConversion.convertDistance(0, 10f, 1, 2), 0f)
        assertEquals(1.61f, UnitConversion.convertDistance(1, 1f, 0, 2), 0f)
        assertEquals(1.23f, UnitConversion.convertDistance(0, 1.234f, 0, 2), 0f)
        // A height of 170 cm is 66.93 in, not the distance factor's 105.63.
        assertEquals(66.93f, UnitConversion.convertLength(0, 170f, 1, 2), 0f)
        assertEquals(170f, UnitConversion.convertLength(1, 66.93f, 0, 0), 0f)
        assertEquals(154.3f, UnitConversion.convertWeight(0, 70f, 1, 1), 0f)
        assertEquals(3.11f, UnitConversion.speedInUnit(5f, 1, 2), 0f)
        assertEquals("2.5", UnitConversion.distanceText(2.50f))
        assertEquals("3", UnitConversion.distanceText(3.0f))
    }
}
