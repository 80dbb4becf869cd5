/*
 * Saves the track record, attaching a map snapshot path when one can be taken. With a map present
 * and the activity alive, it waits 300 ms and takes a snapshot only while the app is in the
 * foreground; the other branches and any snapshot failure save without a path. After saving, the
 * stop action is launched on the fragment's lifecycle scope.
 */
package com.draratia.ui.activity.track

import app.activity.ActivityTracker
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.ActivityUtils

internal suspend fun MotionTrackFragment.saveStopTask(
    args: () -> Unit
) {
    // onReady reads this when it runs, so the snapshot callback sets it before calling onReady.
    var snapshotPath = ""
    val onReady = Runnable {
        saveTrackRecord(snapshotPath) {
            lifecycleScope.launch {
                saveStopActionTask(args)
            }
        }
    }
    if (googleMap != null && ActivityUtils.isActivityAlive(requireActivity())) {
        // 稍等片刻再截图
        delay(300)
        if (ActivityTracker.isForeground() && com.blankj.utilcode.util.ActivityUtils.isActivityAlive(requireActivity())) {
            //开始截图
            try {
                // If snapshot throws, the record is saved without a snapshot.
                googleMap?.snapshot { bitmap ->
                    //截图成功，开始保存数据
                    if (bitmap != null) {
                        snapshotPath = saveMapSnapshot(bitmap)
                    }
                    onReady.run()
                }
            } catch (e: Exception) {
                onReady.run()
            } catch (e: Error) {
                onReady.run()
            }
        } else {
            onReady.run()
        }

    } else {
        onReady.run()
    }
}
