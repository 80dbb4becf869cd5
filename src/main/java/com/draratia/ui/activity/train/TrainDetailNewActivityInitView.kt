/*
 * Internal suspend extension that marks courseId as read via viewModel.
 */
package com.draratia.ui.activity.train

// 更新已学课程
internal suspend fun TrainDetailNewActivity.loadReadCourse() {
    viewModel.addReadCourse(courseId)
}
