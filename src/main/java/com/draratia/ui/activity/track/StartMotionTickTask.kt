/*
 * Handles one timer tick: while running, it adds a second to the elapsed time, shows it in both
 * duration labels and refreshes the timer and the running UI.
 */
package com.draratia.ui.activity.track

import com.draratia.databinding.FragmentMotionTrackBinding
import app.storage.DateUtils

internal suspend fun MotionTrackFragment.startMotionTickTask(binding: FragmentMotionTrackBinding) {
    if (walkState == MotionTrackFragment.WalkState.Running) {
        elapsedTime += 1000L
        binding.viewTitle.tvDuration.text =
            DateUtils.formatHmsDuration(elapsedTime)
        binding.viewSimpleMode.durationText.text = binding.viewTitle.tvDuration.text
        updateTimer()
        updateRunningUi()
    }
}
