/*
 * Looks up an in-progress record through the view model and, if one is found, restores its stats.
 */
package com.draratia.ui.activity.track

import app.animation.MotionTrackDataUpdater
import com.draratia.ui.viewmodel.TrackViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MotionTrackFragment.checkRunningTask() {
    // 检查是否已经开始记录
    (viewModel as TrackViewModel).fetchRunningEntity(MotionTrackDataUpdater(this))
        ?.let {
            // Restoring runs on the main thread; a null lookup result skips it entirely.
            withContext(Dispatchers.Main) {
                checkRunningSaveTask(it)
            }
        }
}
