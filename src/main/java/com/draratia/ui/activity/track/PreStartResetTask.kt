/*
 * Zeroes the displayed step count and duration before a new start.
 */
package com.draratia.ui.activity.track

internal suspend fun MotionTrackFragment.preStartResetTask() {
    updateStats(0, 0L)
}
