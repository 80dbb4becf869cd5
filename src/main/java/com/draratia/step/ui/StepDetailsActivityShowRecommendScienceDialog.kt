/*
 * Shows the science-article dialog with no course unless the activity is finishing or destroyed,
 * and stores 1 so the next check tries a course first.
 */
package com.draratia.step.ui

import app.prefs.AppPrefs
import com.draratia.db.entity.ArticlesEntity
import com.draratia.ui.dialog.StepDetailRecommendDialog

fun StepDetailsActivity.showRecommendScienceDialog(later: ArticlesEntity) {
    if (isDestroyed || isFinishing) {
        return
    }
    AppPrefs.stepDetailLastRecommendType = 1
    StepDetailRecommendDialog(null,later).show(supportFragmentManager,"StepDetailRecommendDialog")
}
