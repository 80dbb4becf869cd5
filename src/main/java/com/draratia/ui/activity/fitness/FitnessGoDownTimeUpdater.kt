/*
 * Redraws the countdown texts of the bar shown in the current mode, and during bars also the
 * overall progress in seconds: finished bars count fully and the current bar counts its elapsed
 * part. With bars of 5 and 10 minutes, barIndex 1 and 240000 ms left, progress is 300 + 600 - 240
 * = 660 of a maximum of 900. Only the normal layout also shows the remaining plan time, here
 * 900000 - 660000 = 240000 ms, "04:00".
 */
package com.draratia.ui.activity.fitness

import com.healthapplines.android.stepcounter.R
import com.draratia.ui.view.FitnessControlView
import app.storage.DateUtils
import java.util.concurrent.TimeUnit

fun FitnessGoActivity.updateDownTime() {
    mViewBind.run {
        val index = barIndex
        val barView = this.tvBarTime
        // During prepare only the countdown text changes.
        if (index == -1) { //准备时间
            barView.text = DateUtils.formatMillisWithPattern(remainingTime, "mm:ss")
        } else {
            if (fitControl.getType() == FitnessControlView.Type.Normal) {
                barView.text = DateUtils.formatMillisWithPattern(remainingTime, "mm:ss")
                val totalSeconds = ((totalTime / 1000).toInt())
                proFitness.run {
                    this.max = totalSeconds
                }
                //当前组进度
                var totalProgress = 0
                // Bars after the current one add nothing.
                this@updateDownTime.fitnessPlanWithAll.fitnessBarList.forEachIndexed { i, fe ->
                    if (barIndex > i) {
                        totalProgress += (fe.minute * 60)
                    } else if (barIndex == i) {
                        totalProgress += (fe.minute * 60) - (remainingTime / 1000).toInt()
                    }
                }
                proFitness.run {
                    this.progress = totalProgress
                }

                //剩余时间
                val text = this@updateDownTime.getString(R.string.App_Running54)
                // The remaining plan time uses whole seconds of progress, so parts of a second are
                // dropped.
                val endTime = updateTimeForText(totalTime - totalProgress * 1000L)
                tvRemainTime.text = "$text-${endTime}"
            } else {
                // Map mode computes the same progress for its own bar but shows no remaining-plan
                // text.
                this@updateDownTime.getMapBinding().tvBarTimeMap.text = DateUtils.formatMillisWithPattern(remainingTime, "mm:ss")

                val totalSeconds = ((totalTime / 1000).toInt())
                getMapBinding().proFitnessMap.run {
                    this.max = totalSeconds
                }
                //当前组进度
                var totalProgress = 0
                this@updateDownTime.fitnessPlanWithAll.fitnessBarList.forEachIndexed { i, fe ->
                    if (barIndex > i) {
                        totalProgress += (fe.minute * 60)
                    } else if (barIndex == i) {
                        totalProgress += (fe.minute * 60) - (remainingTime / 1000).toInt()
                    }
                }
                getMapBinding().proFitnessMap.run {
                    this.progress = totalProgress
                }
            }
        }
    }
}

/**
 * 时间文本
 * */
private fun updateTimeForText(nowTotalTime: Long): String {
    // Hours appear only when there is at least one: 3725000 ms gives "01:02:05", 240000 ms gives
    // "04:00".
    val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(nowTotalTime)
    val hours = totalSeconds / 3600
    val minutes = totalSeconds % 3600 / 60
    val seconds = totalSeconds % 60

    val endTime = if (hours > 0) {
        String.format("%02d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format("%02d:%02d", minutes, seconds)
    }
    return endTime
}
