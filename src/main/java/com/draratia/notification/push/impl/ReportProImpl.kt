/*
 * Builds the pro step report push. It continues only when the base strategy allows the push and
 * returns an entity. For entities without a start time it applies the pro remind window. It then
 * passes today's step count to reportProExecuteBlock on the main thread and records the screen.
 */
package com.draratia.notification.push.impl

import com.draratia.model.PushObject
import com.draratia.model.PushType
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.notification.push.Source
import com.draratia.step.StepCountControl
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.prefs.AppPrefs
import app.storage.DateUtils
import time.TimeUtils

class ReportProImpl : BasePush() {

    override suspend fun selectPushEntity(source: Source, time: Long): Pair<Boolean, PloyEntity?> {
        val pair = super.selectPushEntity(source, time)
        // Unlike the daily report, a refusal from the base strategy always ends the call here.
        if (!pair.first) return pair
        val entity = pair.second ?: return pair

        // Uses the same window rule as the daily report, read from the pro start and end
        // preferences. A current time outside them returns false with the entity.
        if (entity.startTime == 0L &&
            (DateUtils.toHourMinuteMillis(
                DateUtils.getHourFromDate(Date(AppPrefs.showReportProActRemindStart)),
                DateUtils.getMinuteOfHour(AppPrefs.showReportProActRemindStart), TimeUtils.now()
            ) > TimeUtils.now() || DateUtils.toHourMinuteMillis(
                DateUtils.getHourFromDate(Date(AppPrefs.showReportProActRemindEnd)),
                DateUtils.getMinuteOfHour(AppPrefs.showReportProActRemindEnd), TimeUtils.now()
            ) < TimeUtils.now())
        ) {
            return Pair(false, entity)
        }
        val stepCount = StepCountControl.control.getTodaySteps()

        withContext(Dispatchers.Main) {
            reportProExecuteBlock(entity, stepCount, this@ReportProImpl)
        }
        // Recorded with the muted flag always set to false.
        recordPushScreen(pair.second?.id ?: 0, false)

        return pair
    }


    override fun isDirectPush(): Boolean = false

    override fun getPushType2(): PushType = PushObject.STEP_PRO
}
