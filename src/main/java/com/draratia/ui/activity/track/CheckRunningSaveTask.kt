/*
 * Pushes a saved record's step count and duration into the fragment's displayed stats.
 */
package com.draratia.ui.activity.track

import com.draratia.db.entity.FitnessGoEntity

internal suspend fun MotionTrackFragment.checkRunningSaveTask(entity: FitnessGoEntity) {
    val elapsedTime = entity.duration
    val runStep = entity.stepNum
    updateStats(runStep, elapsedTime)
}
