/*
 * Chooses which recommendation dialog the step details screen shows, alternating on the last type
 * stored in AppPrefs. If the last type was not a course (0), it offers an unread course first, or
 * else requests the science list with RecommendScienceCallback. Otherwise it tries pushed science
 * data, then falls back to an unread course. Each dialog is launched on Dispatchers.Main.
 */
package com.draratia.step.ui

import app.ui.AppDispatchers
import app.prefs.AppPrefs
import com.draratia.model.DataType
import com.draratia.repository.ScienceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun StepDetailsActivity.checkShowRecommendDialog() {
    // 上次推荐的不是课程（0）时优先推荐课程
    if (AppPrefs.stepDetailLastRecommendType != 0) {
        //查看是否有未读课程
        val later = trainModel.loadFirstUnReadCourse()
        if (later!=null) {
            AppDispatchers.global.launch(Dispatchers.Main) {
                showRecommendCourseDialog(later)
            }
        }else{
            //拉取科普
            ScienceRepository.getScienceList(
                type = DataType.AD5,
                page = 1,
                refresh = false,
                keyword = "",
                function = RecommendScienceCallback(this)
            )
        }
        return
    }
    val showTypes = listOf(2, 4, 5)
    val pairResult = ScienceRepository.getPushData(false, false, showTypes)
    //检查是否有推荐科普
    val later = pairResult.first
    if (later!=null) {
        AppDispatchers.global.launch(Dispatchers.Main) {
            showRecommendScienceDialog(later)
        }
        return
    }
    // Reached only when no pushed science item was found; the course lookup runs in a new
    // coroutine, so this function returns before it finishes.
    AppDispatchers.main.launch {
        //查看是否有未读课程
        val course = trainModel.loadFirstUnReadCourse()
        if (course!=null) {
            AppDispatchers.global.launch(Dispatchers.Main) {
                showRecommendCourseDialog(course)
            }
        }
    }
}
