package com.draratia.ui.activity.track

import com.draratia.databinding.FragmentMotionTrackBinding
import app.storage.DateUtils

internal suspend fun MotionTrackFragment.startMotionTickTask(binding: FragmentMotionTrackBinding) {
    // Time advances only while running, so paused ticks add nothing.
    if (walkState == MotionTrackFragment.WalkState.Running) {
        // Each tick adds one second, matching the 1000 ms timer period.
        elapsedMillis += 1000L
        binding.titleBinding.tvTime.text =
            DateUtils.formatHmsDuration(elapsedMillis)
        binding.simpleModeBinding.tvTime.text = binding.titleBinding.tvTime.text
        updateTimer()
        updateRunningUi()
    }
}
