package com.draratia.ui.viewmodel

import app.calc.StepMetrics
import app.prefs.AppPrefs
import com.draratia.ui.activity.track.MotionTrackActivity.MotionFunType
import com.google.android.gms.maps.model.LatLng
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules a recorded motion's figures rest on: the calories burnt per kind of motion, and the
 * speed levels the result page colours the track by.
 */
@RunWith(RobolectricTestRunner::class)
class MotionMetricsTest {

    private val weight = AppPrefs.userWeight

    @Before
    fun setWeight() {
        AppPrefs.userWeight = 60f
    }

    @After
    fun restoreWeight() {
        AppPrefs.userWeight = weight
    }

    @Test
    fun caloriesFollowTheDistanceForRunsAndWalksAndTheSpeedForRides() {
        val halfHour = 1_800_000L
        // Runs and walks burn per kg and km whatever the time: 1.036 and 0.57 kcal.
        assertEquals(62.16f, StepMetrics.motionCalories(MotionFunType.Run, 1f, halfHour), 0.001f)
        assertEquals(62.16f, StepMetrics.motionCalories(MotionFunType.Run, 1f, 4 * halfHour), 0.001f)
        assertEquals(34.2f, StepMetrics.motionCalories(MotionFunType.Walk, 1f, halfHour), 0.001f)
        // A ride burns more per km the faster it goes: 0.14 below 16 km/h, 0.16 up to 19, 0.18 up
        // to 22 and 0.2 above (5, 8.5, 10 and 12 km in half an hour).
        assertEquals(42f, StepMetrics.motionCalories(MotionFunType.Cycling, 5f, halfHour), 0.001f)
        assertEquals(81.6f, StepMetrics.motionCalories(MotionFunType.Cycling, 8.5f, halfHour), 0.001f)
        assertEquals(108f, StepMetrics.motionCalories(MotionFunType.Cycling, 10f, halfHour), 0.001f)
        assertEquals(144f, StepMetrics.motionCalories(MotionFunType.Cycling, 12f, halfHour), 0.001f)
        // A ride with no time yet takes the lowest factor.
        assertEquals(8.4f, StepMetrics.motionCalories(MotionFunType.Cycling, 1f, 0L), 0.001f)
    }

    @Test
    fun eachStretchOfATrackGetsTheSpeedLevelOfItsKindOfMotion() {
        // Two stretches of 0.001° of latitude (111.2 m): the first in 100 s (4.0 km/h), the second
        // in 40 s (10.0 km/h); a third point with no time passed.
        val points = listOf(LatLng(52.520, 13.405), LatLng(52.521, 13.405), LatLng(52.522, 13.405), LatLng(52.523, 13.405))
        val durations = listOf(0L, 100_000L, 140_000L, 140_000L)
        val model = TrackViewModel()

        val (walk, walkAverage) = model.calculateSpeed(MotionFunType.Walk, points, durations)
        assertEquals(
            listOf(TrackViewModel.SpeedType.Middle, TrackViewModel.SpeedType.Extreme, TrackViewModel.SpeedType.Slow),
            walk.map { it.speedType }
        )
        // 0.3336 km over 140 s.
        assertEquals(8.58, walkAverage, 0.01)

        val run = model.calculateSpeed(MotionFunType.Run, points, durations).first
        assertEquals(
            listOf(TrackViewModel.SpeedType.Slow, TrackViewModel.SpeedType.Quick, TrackViewModel.SpeedType.Slow),
            run.map { it.speedType }
        )
        val ride = model.calculateSpeed(MotionFunType.Cycling, points, durations).first
        assertEquals(
            listOf(TrackViewModel.SpeedType.Slow, TrackViewModel.SpeedType.Middle, TrackViewModel.SpeedType.Slow),
            ride.map { it.speedType }
        )
    }
}
