/*
 * Decides what follows a finished workout: a plan course with suggestType 2 and available report
 * data gets its progress saved and its completion dialog shown, while every other case runs the
 * promotion check instead.
 */
package com.draratia.ui.activity.train

import app.dispatch.DeferredAction
import com.draratia.business.customplan.PlanRepository
import com.draratia.business.customplan.ui.MustCourseCompleteDialog
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.TrainEntity
import com.draratia.repository.achieve.AchieveRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 完成运动后必修课程弹框的显示流程
 */
suspend fun congratulateDialogFlow(trainEntity: TrainEntity, activity: TrainResultActivity) {
    val customPlanCourse = SQLDatabase.getInstance().getCustomPlanDao().queryCustomPlanCourse(trainEntity.localCourseId)
    // A missing course or any other suggestType ends the flow here, with the promotion check run
    // on the main thread whatever dispatcher the caller uses.
    if(customPlanCourse == null || customPlanCourse.suggestType != 2) {
        withContext(Dispatchers.Main) {
            AchieveRepository.checkBePromoted(activity)
        }
        return
    }
    val progressData = PlanRepository.getPlanReportData(customPlanCourse.customPlanId)
    if (progressData == null) {
        withContext(Dispatchers.Main) {
            AchieveRepository.checkBePromoted(activity)
        }
        return
    }
    // Progress is stored on the activity before the dialog appears, from the caller's coroutine
    // context.
    activity.progress = progressData.progress
    withContext(Dispatchers.Main) {
        MustCourseCompleteDialog(progressData) {
            DeferredAction(activity, 24).invoke()
        }.showDialog(activity.supportFragmentManager)
    }
}
