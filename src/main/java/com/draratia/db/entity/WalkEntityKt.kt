/*
 * Adds a step delta to the walk row for the current date and hour, creating that row when absent,
 * saves it, then posts an EventType on the application-scoped event bus under the event class
 * name.
 */
@file:JvmName("WalkEntityKt")

package com.draratia.db.entity

import android.util.Log
import collections.CollectionUtils
import app.events.EventType
import app.prefs.AppPrefs
import app.storage.DateUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.ext.util.LogUtil
import time.TimeUtils
import java.text.SimpleDateFormat
import java.util.Date

fun WalkDao.insert(stepCount: Int, step: Int, h: Int = -1) {
    // A zero or negative delta changes nothing and posts no event.
    if (step <= 0) return
    val currentTime = TimeUtils.currentTime()
    val date = Date(currentTime)
    val sdf: SimpleDateFormat = DateUtils.dateTimeFormat
    val currentDate = DateUtils.formatDateWithPattern("yyyy-MM-dd", date)
    val currentMonth = DateUtils.formatDateWithPattern("yyyy-MM", date)
    // Passing -1, the default, uses the current hour; any other value is used as given.
    val hour = if (h == -1) DateUtils.getHourFromDate(date) else h
    // Only the first row found for this date and hour is updated.
    var walk = CollectionUtils.firstOrNull(queryStep(currentDate, hour)) as WalkEntity?
    if (walk == null) {
        walk = WalkEntity(
            month = currentMonth,
            date = currentDate,
            hour = hour,
            step = step,
            targetSteps = AppPrefs.targetSteps,
            updateTime = currentTime
        )
    } else {
        walk.step += step
        walk.updateTime = currentTime
        walk.targetSteps = AppPrefs.targetSteps
    }
    val r = insert(walk)
    // 记录插入日志
    LogUtil.log(Log.ASSERT, "Walk insert $r  $walk", null, false)
    val event = EventType()
    val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
    core.postEvent(event, EventType::class.java.name)
}
