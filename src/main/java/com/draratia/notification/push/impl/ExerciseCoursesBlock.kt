/*
 * First finishes any open CoursesPushActivity, then shows a multi-type notification for the given
 * course on a channel derived from the policy entity. The order means the course activity is
 * closed before the new notification appears.
 */
package com.draratia.notification.push.impl

import com.draratia.notification.showNotificationDefaults
import com.frame.work.base.Ktx
import com.draratia.model.PushObject
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.network.entity.resp.TrainCourse
import com.draratia.notification.activity.CoursesPushActivity
import app.activity.ActivityTracker
import app.notification.push.MultiTypePushNotification
import kotlinx.coroutines.CoroutineScope

internal class ExerciseCoursesBlock(private val course: TrainCourse,
                                    private val impl: ExerciseCoursesPush,
                                    private val entity: PloyEntity?) {
    fun invoke() {
        ActivityTracker.finishActivityOfClass(CoursesPushActivity::class.java)
        // entity!! throws NullPointerException when entity is null, so a non-null entity is a
        // precondition of invoke.
        MultiTypePushNotification(Ktx.app, course, PushObject.ExerciseCourses).showNotificationDefaults(
                PushObject.ExerciseCourses, true, impl.buildChannelId(entity!!, false), entity)
    }
}
