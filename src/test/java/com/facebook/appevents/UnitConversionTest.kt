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
        assertEquals(6.21f, d_2.n(0, 10f, 1, 2), 0f)
        assertEquals(1.61f, d_2.n(1, 1f, 0, 2), 0f)
        assertEquals(1.23f, d_2.n(0, 1.234f, 0, 2), 0f)
        // A height of 170 cm is 66.93 in, not the distance factor's 105.63.
        assertEquals(66.93f, d_2.m(0, 170f, 1, 2), 0f)
        assertEquals(170f, d_2.m(1, 66.93f, 0, 0), 0f)
        assertEquals(154.3f, d_2.w(0, 70f, 1, 1), 0f)
        assertEquals(3.11f, d_2.u(5f, 1, 2), 0f)
        assertEquals("2.5", d_2.v(2.50f))
        assertEquals("3", d_2.v(3.0f))
    }
}
