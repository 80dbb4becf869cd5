/*
 * Shows getTodaySteps at once when the step page is visible, then suspends on initToday and passes
 * its result to updateSteps with false.
 */
package com.draratia.ui.fragment.home

import android.util.Log
import com.draratia.report.EventReport
import com.draratia.step.StepCountControl
import androidx.credentials.provider.TextHelpers

/**
 * 初始化步数
 */
suspend fun StepFragment.initViewSteps() {
    //如果展示步数页
    if (shouldShowSteps()) {
        EventReport.reportEventName("Step_Show")
        setStepsDisplay(StepCountControl.control.getTodaySteps())
    }

    val step = StepCountControl.control.initToday()
    TextHelpers.logNumber("读取到的步数", null, step, Log.ASSERT, false)
    updateSteps(step, false)
}
