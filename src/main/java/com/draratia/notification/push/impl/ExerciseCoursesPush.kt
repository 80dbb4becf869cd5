/*
 * Picks a training course that has not been pushed yet, records its id, preloads its image and
 * shows it as a notification. This happens only when the base selection passes and, for entities
 * whose startTime is 0, when the current time falls inside the remind window stored in AppPrefs.
 * The id list is read from MMKV in init and replaced with a new list on each pick, so one instance
 * never offers the same course twice. Clicking the notification switches to the train tab, then
 * opens either the fitness-ready screen or the course detail, chosen by the course type.
 */
package com.draratia.notification.push.impl

import app.prefs.AppPrefs
import android.content.Intent
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.common.android.flowbus.postEvent
import app.events.TabLocation
import app.storage.DateUtils
import app.storage.MmkvHolder
import time.TimeUtils
import collections.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.frame.work.base.Ktx
import com.google.gson.reflect.TypeToken
import com.draratia.model.PushObject
import com.draratia.model.PushType
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.network.entity.resp.TrainCourse
import com.draratia.notification.push.Source
import com.draratia.ui.activity.fitness.TrainFitnessReadyActivity
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.activity.train.TrainDetailActivity
import com.draratia.ui.fragment.train.TrainFragment
import com.draratia.ui.viewmodel.TrainModel
import java.lang.ref.SoftReference
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExerciseCoursesPush : BasePush() {

    /**
     * Ids of courses already pushed; getExerciseCourse swaps in a new list instead of mutating
     * this one.
     */
    var completedCourseIds: ArrayList<Long>

    init {
        val cacheList = ArrayList<Long>()
        try {
            // Reads a count, then one JSON string per indexed key, skipping empty ones; an
            // exception stops the loop but keeps the ids decoded before it.
            val arraySize = MmkvHolder.getArraySize("key_exercise_courses_ids_array_index", true)
            for (i in 0 until arraySize) {
                val strResp = MmkvHolder.getStringOrEmpty("key_exercise_courses_ids" + i, true)
                if (!TextUtils.isEmpty(strResp)) {
                    val token = object : TypeToken<Long>() {}
                    // Each stored string holds a single Long, e.g. "42" decodes to 42.
                    val list = GsonUtils.getGson().fromJson<Long>(strResp, token.type)
                    cacheList.add(list)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        completedCourseIds = cacheList
    }

    suspend fun getExerciseCourse(): TrainCourse? {
        // Returns null when no course loads or when every loaded id is already in
        // completedCourseIds.
        val loadTrainCourse = TrainModel().loadTrainCourse(0)
        if (loadTrainCourse.isEmpty()) {
            return null
        }
        val filter =
                loadTrainCourse.filterNot { completedCourseIds.contains(it.id) }
        if (filter.isEmpty()) {
            return null
        }
        val first = CollectionUtils.first(filter)
        val newList = ArrayList<Long>()
        newList.addAll(completedCourseIds)
        newList.add(first.id)
        completedCourseIds = newList
        // Saved before the image loads, so the id counts as pushed even when the image fetch
        // fails.
        MmkvHolder.putList("key_exercise_courses_ids", newList, true)
        try {
            val futureTarget2 =
                    Glide.with(Ktx.appContext).asBitmap().load(first.imgUrl).submit(300, 300)
            // get() blocks the current thread until Glide has decoded the 300x300 bitmap or
            // failed.
            val resource = futureTarget2.get()
            // The bitmap is held softly, so readers must allow for a cleared reference.
            first.imageBmp = SoftReference(resource)
        } catch (e: Exception) {
            // the course is still pushed without its image
        }

        return first
    }

    //筛选推送实体
    override suspend fun selectPushEntity(source: Source, instant: Long): Pair<Boolean, PloyEntity?> {
        // The base class decides eligibility; a false result or a null entity is returned
        // unchanged.
        val selectPushEntity = super.selectPushEntity(source, instant)
        if (!selectPushEntity.first) return selectPushEntity
        val entity = selectPushEntity.second ?: return selectPushEntity
        //阶段时间判断
        if (entity.startTime == 0L) {
            val start = DateUtils.toHourMinuteMillis(
                    DateUtils.getHourFromDate(Date(AppPrefs.showCoursesActRemindStart)),
                    DateUtils.getMinuteOfHour(AppPrefs.showCoursesActRemindStart),
                    TimeUtils.now()
            )

            val end = DateUtils.toHourMinuteMillis(
                    DateUtils.getHourFromDate(Date(AppPrefs.showCoursesActRemindEnd)),
                    DateUtils.getMinuteOfHour(AppPrefs.showCoursesActRemindEnd),
                    TimeUtils.now()
            )

            // E.g. if start resolves to 09:00 and end to 21:00 of the same day, a call at 22:15
            // returns false.
            if (start > TimeUtils.now() || end < TimeUtils.now()) {
                return Pair(false, entity)
            }
        }

        // With no unpushed course, the result is false but still carries the entity.
        val exerciseCourse = getExerciseCourse() ?: return Pair(false, entity)
        // The course lookup and the image fetch have already run on the caller's dispatcher; only
        // the block runs on Main.
        withContext(Dispatchers.Main) {
            ExerciseCoursesBlock(exerciseCourse, this@ExerciseCoursesPush, entity).invoke()
        }
        // The screen is recorded only after the notification block has run.
        recordPushScreen(entity.id, false)
        return selectPushEntity
    }

    override fun getPushType2(): PushType = PushObject.ExerciseCourses

    override fun onNotificationClick(
            activity: AppCompatActivity,
            intent: Intent
    ): Boolean {
        super.onNotificationClick(activity, intent)
        // The extra carries a TrainCourse as JSON; if it is missing or empty, the method returns
        // false after the super call.
        val extra = intent.getStringExtra("key_push_content")
        if (!extra.isNullOrEmpty() && !TextUtils.isEmpty(extra)) {
            // from is set before the tab event is posted, so the train tab sees "Push".
            TrainFragment.from = "Push"
            postEvent(TabLocation(MainBaseActivity.MainTab.TRAIN))
            val fromJson = GsonUtils.getGson().fromJson<TrainCourse>(
                    extra,
                    object : TypeToken<TrainCourse>() {}.type
            )
            fromJson?.apply {
                // Type 2 opens the fitness-ready screen; any other type opens the course detail
                // with the same id.
                if (fromJson.type == 2) {
                    TrainFitnessReadyActivity.start(activity, fromJson.id)
                } else {
                    TrainDetailActivity.start(activity, id)
                }
            }
            // Returns true even when the JSON parses to null and no screen opens.
            return true
        }
        return false
    }
}
