package com.draratia.repository

import app.prefs.AppPrefs
import com.draratia.repository.HeartRateRepository.StatusResult
import com.frame.work.base.Ktx
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A heart rate reading graded the way the result and record screens grade it: by the measuring
 * status kept in the record and the user's age and gender (no birth date: 30 years, a man).
 */
@RunWith(RobolectricTestRunner::class)
class HeartRateRepositoryTest {

    @Before
    fun openAsTheAppDoes() {
        val app = RuntimeEnvironment.getApplication()
        Ktx.install(app)
        MMKV.initialize(app)
        AppPrefs.beBornTime = 0L
        AppPrefs.userGender = 0
    }

    @Test
    fun restingReadingsAreGradedAgainstTheAgeLimits() {
        // Sitting (code 1) at 30 uses the adult limits 59..100.
        assertEquals(StatusResult.REST_SLOW, HeartRateRepository.evaluateHeartRate(1, 55))
        assertEquals(StatusResult.REST_NORMAL, HeartRateRepository.evaluateHeartRate(1, 72))
        assertEquals(StatusResult.REST_QUICK, HeartRateRepository.evaluateHeartRate(1, 120))
    }

    @Test
    fun sportReadingsAreGradedAgainstTheMaximumRate() {
        // Running (code 5) at 30: maximum 190, zones up to 95, 161 and 171.
        assertEquals(StatusResult.SPORTS_WARMUP, HeartRateRepository.evaluateHeartRate(5, 90))
        assertEquals(StatusResult.SPORTS_TRAINING, HeartRateRepository.evaluateHeartRate(5, 130))
        assertEquals(StatusResult.SPORTS_HIGH_STRENGTH, HeartRateRepository.evaluateHeartRate(5, 165))
        assertEquals(StatusResult.SPORTS_EXTREME_EXERCISE, HeartRateRepository.evaluateHeartRate(5, 180))
    }

    @Test
    fun aRecordWithAnUnknownStatusIsNotGraded() {
        assertNull(HeartRateRepository.evaluateHeartRate(99, 72))
    }
}
