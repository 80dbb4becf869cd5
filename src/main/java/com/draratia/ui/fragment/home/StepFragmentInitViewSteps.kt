package com.draratia.ui.fragment.home

import com.draratia.report.EventReport
import com.draratia.step.StepCountControl
import androidx.credentials.provider.b_2

/**
 * 初始化步数
 */
suspend fun StepFragment.initViewSteps() {
    //如果展示步数页
    if (shouldShowSteps()) {
        EventReport.reportEventName("Step_Show")
        setStepsDisplay(StepCountControl.control.getTodaySteps())
    }

    // The cached count from getTodaySteps is shown first, so the page is not blank while initToday
    // loads today's steps.
    val step = StepCountControl.control.initToday()
    b_2.w("读取到的步数", null, step, 7, false)
    updateSteps(step, false)
}
