/*
 * Builds and sends the reminder for the custom plan in progress, and opens the plan tab when the
 * user taps it. selectPushEntity first defers to the base class. It then keeps the push only
 * within half an hour after the user's reminder time of day. Next it asks queryPlanPushData for
 * content, which reads the database, picks today's unfinished running courses or else a summary of
 * the plan's remaining ones, and loads the plan image through Glide. The notification itself is
 * shown on the main thread, and the push is then recorded.
 */
package com.draratia.notification.push.impl

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.events.TabLocation
import app.storage.DateUtils
import com.bumptech.glide.Glide
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.Ktx
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.business.customplan.PlanRepository
import com.draratia.business.customplan.model.PlanPushData
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.CustomPlanCourseEntity
import com.draratia.db.entity.PlanState
import com.draratia.model.PushObject
import com.draratia.model.PushType
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.notification.push.Source
import com.draratia.ui.activity.main.MainBaseActivity
import java.lang.ref.SoftReference
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import time.TimeUtils

class PlanCoursesPush : BasePush() {

    /**
     * Returns null whenever there is nothing worth sending: no plan in progress, no course list,
     * today outside the plan's start and end dates, or, in the summary case, a plan that is fully
     * done. Courses count only when suggestType is 2, compared with today's "yyyy-MM-dd" string by
     * plain string equality. The Glide get() call blocks, so this must not run on the main thread.
     */
    suspend fun queryPlanPushData(): PlanPushData? {
        val now = TimeUtils.currentTimeMillis()
        val dateNow = DateUtils.formatMillisWithPattern(now, "yyyy-MM-dd")
        val planRelationEntity = SQLDatabase.getInstance()
            .getCustomPlanDao().queryPlanWithAllByState(PlanState.ING)
            ?: return null

        val courseList = planRelationEntity.customPlanCourseList ?: return null

        // Dates are compared as "yyyy-MM-dd" strings through DateUtils, so both stored plan dates
        // must use that same pattern.
        if (DateUtils.compareDates(dateNow, planRelationEntity.customPlanEntity.startDate) < 0 ||
            DateUtils.compareDates(dateNow, planRelationEntity.customPlanEntity.endDate) > 0
        ) {
            return null
        }

        val runningCurrentDay = mutableListOf<CustomPlanCourseEntity>()
        courseList.forEach {
            if (it.owningDate == dateNow && it.suggestType == 2 && !it.isComplete) {
                runningCurrentDay.add(it)
            }
        }

        if (runningCurrentDay.isNotEmpty()) {
            // Adds one to the daysBetween result so the day number shown in the title counts from
            // one instead of zero.
            val currentDayPosition = DateUtils.daysBetween(
                dateNow, planRelationEntity.customPlanEntity.startDate
            ) + 1

            val title =
                "${planRelationEntity.customPlanEntity.title}-${StepApp.instance.getString(R.string.App_Running40, currentDayPosition.toString())}"
            // The header states how many courses are listed, and the course titles follow it,
            // joined by "、" with no separator after the last one.
            val runningNames = StringBuilder("${StepApp.instance.getString(R.string.App_plan_text72, runningCurrentDay.size.toString())}:")
            runningCurrentDay.forEachIndexed { index, entity ->
                runningNames.append(entity.title)
                if (index < runningCurrentDay.size - 1) {
                    runningNames.append("、")
                }
            }
            val result = PlanPushData(
                title, runningNames.toString(), planRelationEntity.customPlanEntity.imgUrl
            )
            // Any failure to load the image is swallowed, so the push is still sent, just without
            // a bitmap. The SoftReference lets the bitmap be reclaimed under memory pressure
            // before it is shown.
            try {
                result.imageBmp =
                    SoftReference(
                        Glide.with(Ktx.appContext).asBitmap().load(result.imgUrl).submit(300, 300).get()
                    )
            } catch (e: Exception) {
            }

            return result
        } else {
            // The summary reminder is not sent when daysBetween of the end date and today is two
            // or less.
            if (DateUtils.daysBetween(
                    planRelationEntity.customPlanEntity.endDate, dateNow
                ) <= 2
            ) {
                return null
            }
            var allCount = 0
            courseList.forEach {
                if (it.suggestType == 2) {
                    ++allCount
                }
            }
            var completeCount = 0
            courseList.forEach {
                if (it.suggestType == 2 && it.isComplete) {
                    ++completeCount
                }
            }
            // The completion percentage is over running courses only. For example, 3 of 4 complete
            // gives 75f, so a reminder is built. A plan with no running courses counts as 100f and
            // returns null.
            val complete = if (allCount > 0) {
                completeCount.toFloat() / allCount * 100
            } else {
                100f
            }
            if (complete >= 100) {
                return null
            }
            val rest = mutableListOf<CustomPlanCourseEntity>()
            courseList.forEach {
                if (it.suggestType == 2 && !it.isComplete) {
                    rest.add(it)
                }
            }

            if (runningCurrentDay.isNotEmpty()) {
                return null
            }
            // Reformats the stored end date into the device locale's long date style for the
            // summary title.
            val time = LocalDate.parse(
                planRelationEntity.customPlanEntity.endDate, DateTimeFormatter.ofPattern("yyyy-MM-dd")
            ).format(
                DateTimeFormatter.ofLocalizedDate(
                    FormatStyle.LONG
                ).withLocale(Locale.getDefault())
            )
            val title = StepApp.instance.getString(R.string.App_plan_text73, time)
            val runningName = StringBuilder("${StepApp.instance.getString(R.string.App_plan_text74, rest.size.toString())}:")
            rest.forEachIndexed { index, entity ->
                runningName.append(entity.title)
                if (index < rest.size - 1) {
                    runningName.append("、")
                }
            }

            val result = PlanPushData(
                title, runningName.toString(), planRelationEntity.customPlanEntity.imgUrl
            )
            try {
                result.imageBmp =
                    SoftReference(
                        Glide.with(Ktx.appContext).asBitmap().load(result.imgUrl).submit(300, 300).get()
                    )
            } catch (e: Exception) {
            }
            return result
        }
    }

    /**
     * Only the reminder's hour, minute, second and millisecond are kept and moved onto today. For
     * a 20:00 reminder, a check at 20:10 proceeds, while one at 19:59 or 20:31 returns false.
     */
    override suspend fun selectPushEntity(source: Source, time: Long): Pair<Boolean, PloyEntity?> {
        val pair = super.selectPushEntity(source, time)
        if (!pair.first) {
            return pair
        }
        val entity = pair.second ?: return pair

        val remindTime = PlanRepository.getPlanRemindTime()
        val c = Calendar.getInstance()
        c.timeInMillis = remindTime
        val minute = c.get(Calendar.MINUTE)
        val hour = c.get(Calendar.HOUR_OF_DAY)
        val second = c.get(Calendar.SECOND)
        val millisecond = c.get(Calendar.MILLISECOND)


        val calendar = Calendar.getInstance()
        calendar.timeInMillis = TimeUtils.currentTimeMillis()
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, second)
        calendar.set(Calendar.MILLISECOND, millisecond)
        val limit = calendar.timeInMillis
        if (limit > TimeUtils.currentTimeMillis() || limit + TimeUnit.MINUTES.toMillis(
                30
            ) < TimeUtils.currentTimeMillis()
        ) {
            return Pair(false, entity)
        }

        val data = queryPlanPushData() ?: return Pair(false, entity)

        // The notification is built on the main thread, and the push is recorded only after that
        // block returns.
        withContext(Dispatchers.Main) {
            PlanCoursesPushExecuteLambda(entity, data, this@PlanCoursesPush).invoke()
        }
        recordPushScreen(entity.id, false)

        return pair
    }

    override fun getPushType2(): PushType = PushObject.PlanCourses

    override fun isDirectPush(): Boolean = true

    /**
     * Posts a TabLocation event on the application-scoped event bus so the main screen switches to
     * the plan tab's Planing page, and reports the click as handled.
     */
    override fun onNotificationClick(activity: AppCompatActivity, intent: Intent): Boolean {
        super.onNotificationClick(activity, intent)
        val eventBus = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
        eventBus.postEvent(
            TabLocation(MainBaseActivity.MainTab.PLAN, MainBaseActivity.PageLocation.Planing),
            TabLocation::class.java.name
        )
        return true
    }
}
