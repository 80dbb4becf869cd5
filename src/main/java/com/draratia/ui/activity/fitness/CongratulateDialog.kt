/*
 * Decides what follows on the result screen. When the record's local course is a custom-plan
 * course with suggestType 2 and its plan report exists, it stores the report's progress on the
 * activity and shows MustCourseCompleteDialog, whose callback runs
 * AchieveRepository.checkBePromoted. In every other case the promotion check runs at once. Only
 * the UI calls are moved to Main.
 */
package com.draratia.ui.activity.fitness

import com.draratia.business.customplan.PlanRepository
import com.draratia.business.customplan.ui.MustCourseCompleteDialog
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.FitnessGoEntity
import com.draratia.repository.achieve.AchieveRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FitnessResultDetailActivity.congratulate(entity: FitnessGoEntity) {
    val customCourse = SQLDatabase.getInstance().getCustomPlanDao().queryCustomPlanCourse(entity.localCourseId)
    if (customCourse == null || customCourse.suggestType != 2) {
        withContext(Dispatchers.Main) { AchieveRepository.checkBePromoted(this@congratulate) }
        return
    }
    val reportData = PlanRepository.getPlanReportData(customCourse.customPlanId)
    if (reportData == null) {
        withContext(Dispatchers.Main) { AchieveRepository.checkBePromoted(this@congratulate) }
        return
    }
    progress = reportData.progress
    withContext(Dispatchers.Main) {
        MustCourseCompleteDialog(reportData) {
            AchieveRepository.checkBePromoted(this@congratulate)
        }.showDialog(supportFragmentManager)
    }
}
