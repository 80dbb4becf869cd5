/*
 * Shows the course dialog unless the activity is finishing or destroyed, and stores 0 so the next
 * check tries pushed science first.
 */
package com.draratia.step.ui

import app.prefs.AppPrefs
import com.draratia.network.entity.resp.TrainCourse
import com.draratia.ui.dialog.StepDetailRecommendDialog

fun StepDetailsActivity.showRecommendCourseDialog(later: TrainCourse) {
    if (isDestroyed || isFinishing) {
        return
    }
    AppPrefs.stepDetailLastRecommendType = 0
    StepDetailRecommendDialog(later).show(supportFragmentManager,"StepDetailRecommendDialog")
}
