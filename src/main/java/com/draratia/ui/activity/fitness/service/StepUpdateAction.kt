/*
 * Handles StepEvent values as a cumulative step reading, turning it into an increment against
 * service.lastSavedStep. While RUNNING with a valid bar index, a positive increment is added to
 * service.stepNum and to the current bar's total in barStepNums. saveData is then launched on
 * serviceScope. When PAUSE or STOP, only the saved baseline moves, so steps taken then are never
 * counted later. For example, a baseline of 1200 and a reading of 1235 add 35 steps.
 */
package com.draratia.ui.activity.fitness.service

import android.os.Bundle
import com.frame.work.ext.util.LogUtil
import com.draratia.db.entity.GoState
import com.draratia.report.EventReport
import app.events.StepEvent
import kotlinx.coroutines.launch
import app.storage.DateUtils
import time.TimeUtils

class StepUpdateAction(private val service: FitnessService) : (StepEvent) -> Unit {
    override fun invoke(stepEvent: StepEvent) {
        val barIndex = service.barIndex
        LogUtil.log(
            5,
            "FitnessService==================步数===$barIndex===" + DateUtils.formatDateTime(
                TimeUtils.now()
            ),
            null,
            true
        )
        when (service.goState) {
            GoState.RUNNING -> {
                if (barIndex < 0) {
                    return
                }
                val lastStep: Int = service.lastSavedStep
                var change: Int
                // With no positive baseline the increment is capped at 10: a reading of 4 gives 4,
                // a reading of 500 gives 10.
                if (lastStep <= 0) {
                    // No saved step yet: take at most 10 steps of the latest increment
                    change = Math.min(
                        if (stepEvent.xValue >= 10) 10 else stepEvent.xValue,
                        stepEvent.xValue
                    )
                } else {
                    // A reading below the baseline, as after a counter reset, yields 0 instead of
                    // a negative change.
                    change = if (lastStep > stepEvent.xValue) {
                        0
                    } else {
                        stepEvent.xValue - lastStep
                    }
                }
                LogUtil.log(
                    5,
                    "FitnessService==================StepChange===${stepEvent.xValue}===${service.lastSavedStep}",
                    null,
                    true
                )
                // The baseline follows every reading, even when nothing is counted, so the next
                // event diffs against this value.
                service.saveLastStep(stepEvent.xValue)
                if (change > 0) {
                    // A bar index past the end of the plan's bar list stops here after the
                    // baseline is saved, so those steps are lost.
                    if (barIndex > service.fitnessPlanWithAll.fitnessBarList.size - 1) {
                        return
                    }
                    service.stepNum += change

                    val barId: Long
                    if (barIndex >= service.fitnessPlanWithAll.fitnessBarList.size) {
                        EventReport.reportEvent("IndexOutOfBoundsException_2")
                        barId = 0
                    } else {
                        barId = service.fitnessPlanWithAll.fitnessBarList[barIndex].id
                    }
                    // Per-bar totals are keyed by bar id and start from 0 when the key is missing.
                    service.barStepNums[barId] = (service.barStepNums[barId] ?: 0) + change
                    // Saving runs in a coroutine, so this callback returns without waiting for it.
                    service.serviceScope.launch { service.saveData(barIndex, false, false, false, false) }
                }
            }

            GoState.PAUSE, GoState.STOP -> {
                service.saveLastStep(stepEvent.xValue)
            }

            else -> {}
        }
    }
}
