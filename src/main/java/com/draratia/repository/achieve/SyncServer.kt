/*
 * Pulls the user's achievement state from the server once and writes it into the local total-step,
 * daily-step, sign-in and sport caches. syncServer returns at once if the "Achieve_Synced" flag is
 * already set. Otherwise it fetches an AchieveResp and rebuilds each cache in turn. It then sets
 * the flag and calls AchieveRepository.sign(). After caches in AchieveData are changed in place,
 * they are assigned to themselves so that their property setters run again with the changed
 * values.
 */
package com.draratia.repository.achieve

import android.util.Log
import app.network.ApiClient
import com.frame.work.ext.util.LogUtil
import com.draratia.network.entity.resp.AchieveResp
import com.draratia.step.StepCountControl
import com.tencent.mmkv.MMKV
import response.ApiResult
import time.TimeUtils
import app.storage.DateUtils
import app.storage.MmkvHolder

suspend fun syncServer() {
    // The flag is written only after a successful fetch, so an error or an empty response leaves
    // it false and the next call tries the sync again.
    if (MmkvHolder.getBoolean("Achieve_Synced", false)) {
        return
    }
    AchieveRepository.init()

    LogUtil.log(Log.ERROR, "syncServer 1", AchieveRepository.TAG, false)
    val result: ApiResult<AchieveResp> = ApiClient.request { syncServerRequest() }
    if (result.error != null) return
    val data = result.data ?: return
    LogUtil.log(Log.ERROR, "syncServer ${data.achieve}", AchieveRepository.TAG, false)
    if (data.achieve.level > 0) {
        // lastOrNull keeps the last match in list order, which gives the highest reached level
        // when achieveLevel is ascending. For example, with levels 1, 2 and 3 and a server level
        // of 2, it picks the level-2 entry.
        val achieveStep = AchieveData.achieveLevel.lastOrNull { it.level <= data.achieve.level }
        if (achieveStep != null) {
            StepCountControl.control.setTotalStep(achieveStep.steps)
            // getNextLevel is called after the base total is stored. If it returns a level, the
            // total is overwritten: reached steps 10000, next 20000 and levelRate 30 give 10000 +
            // 10000 × 0.3 = 13000. Negative rates are clamped to 0, but rates above 100 are not
            // capped.
            val nextLevel = AchieveRepository.getNextLevel()
            if (nextLevel != null) {
                // Interpolate between the reached level and the next one by the server's level rate
                StepCountControl.control.setTotalStep((achieveStep.steps + (nextLevel.steps - achieveStep.steps) * (data.achieve.levelRate.coerceAtLeast(0) / 100f)).toInt())
            }
        }
        LogUtil.log(Log.ERROR, "syncServer totalSteps ${StepCountControl.control.totalStep}", AchieveRepository.TAG, false)
    }

    LogUtil.log(Log.ERROR, "syncServer dailyStepCache ${AchieveData.dailyStepCache}", AchieveRepository.TAG, false)
    // The daily cache is rebuilt from scratch, with one zeroed entry per configured daily level,
    // so any level the server omits ends up with count 0 and no reach date.
    val dailyStepCache = ArrayList<AchieveData.DailyStep>()
    AchieveData.achieveDailyStep.values.forEach {
        dailyStepCache += AchieveData.DailyStep(it.level, 0, 0)
    }
    LogUtil.log(Log.ERROR, "sync dailyStep ${data.achieve.dailyStepLight}", AchieveRepository.TAG, false)
    // Server entries whose level is not configured are dropped. Every configured level at or below
    // the server's current daily level is stamped as reached now.
    data.achieve.dailyStepLight?.forEach { item ->
        dailyStepCache.firstOrNull { it.level == item.level }?.let {
            it.count = item.count
            if (it.level <= data.achieve.dailyStepLevel) {
                it.lastReachDate = TimeUtils.now()
            }
        }
    }
    // If the server's daily level is not in the cache, this is null and the level lookups below
    // fall back to 0.
    val dailyStepCurrent = dailyStepCache.lastOrNull { it.level == data.achieve.dailyStepLevel }
    val dailyAchieveStep = AchieveData.achieveDailyStep.values.lastOrNull { it.level <= (dailyStepCurrent?.level ?: 0) }
    // This takes the first configured level above the reached one as the next target. With steps
    // 5000 at level 1 and 10000 at level 2, reached level 1 and dailyStepRate 40, dailyStep = 5000
    // + 5000 × 0.4 = 7000.
    val dailyAchieveStepNext = AchieveData.achieveDailyStep.values.firstOrNull { it.level > (dailyAchieveStep?.level ?: 0) }

    var dailyStep = dailyAchieveStep?.steps ?: 0
    if (dailyAchieveStepNext != null) {
        val stepDiff = dailyAchieveStepNext.steps - (dailyAchieveStep?.steps ?: 0)
        val rate = data.achieve.dailyStepRate.coerceAtLeast(0)
        val rateStep = stepDiff * (rate / 100f)
        dailyStep += rateStep.toInt()
    }
    // The computed count is handed over as a difference from the value initToday() returns, not as
    // an absolute count.
    StepCountControl.control.saveSteps(
        todayDate = DateUtils.formatMillisWithPattern(TimeUtils.now(), DateUtils.isoDatePattern),
        difSteps = dailyStep - StepCountControl.control.initToday(),
        isHistorical = true
    )

    // The rebuilt cache replaces the old one only after the daily steps have been saved.
    AchieveData.dailyStepCache = dailyStepCache

    LogUtil.log(Log.ERROR, "Sync sign ${data.achieve.signDays} ${data.achieve.todayActive}", AchieveRepository.TAG, false)
    AchieveData.signCache.currentLevel = data.achieve.signLevel
    AchieveData.signCache.continuousDays = data.achieve.signDays
    AchieveData.signCache.allDays = data.achieve.activeDays
    // When todayActive is not 1, lastSignTime keeps its earlier local value.
    if (data.achieve.todayActive == 1) {
        AchieveData.signCache.lastSignTime = TimeUtils.now()
    }

    // Type 4 updates training, and types 1, 2 and 3 update the running, cycling and walking
    // caches, going by the AchieveType each branch writes to. Any other type is ignored.
    data.achieve.motionAchieve?.forEach { item ->
        if (item.type == 4) {
            AchieveData.trainCache.current = item.completeTrain
            AchieveData.trainCache = AchieveData.trainCache
        } else if (item.type == 1) {
            // A total of 0 skips the whole branch, so local sum, per-distance and max values are
            // left as they were. Server metres become kilometres, for example 42195 → 42.195.
            if (item.totalDistance != 0) {
                AchieveData.motionRunSumCache.current = item.totalDistance / 1000f
                AchieveData.motionRunSumCache.last = AchieveData.motionRunSumCache.current
                AchieveData.motionRunSumCache = AchieveData.motionRunSumCache
                var maxDistance = 0f
                item.singleAchieveList?.forEach { items ->
                    val achieveLevel = AchieveData.motionRun.firstOrNull { it.distance * 1000 == items.distance }
                    if (achieveLevel != null) {
                        val currentAchieve = AchieveData.motionRunCache.firstOrNull { it.level == achieveLevel.level }
                        if (currentAchieve != null) {
                            LogUtil.log(Log.ERROR, "MotionRun sync ${currentAchieve.level}", AchieveRepository.TAG, false)
                            currentAchieve.count = items.count
                            currentAchieve.lastCount = items.count
                        }
                        // Only distances with a positive count raise the maximum: 5 km with count
                        // 2 and 10 km with count 0 give 5. If nothing qualifies, 0 is written
                        // below.
                        if (maxDistance < items.distance / 1000f && currentAchieve?.count ?: 0 > 0) {
                            maxDistance = items.distance / 1000f
                        }
                    }
                }
                AchieveData.motionRunCache = AchieveData.motionRunCache
                AchieveData.motionMaxCache.firstOrNull { it.type == AchieveData.AchieveType.Running }?.let {
                    it.distance = maxDistance
                }
                AchieveData.motionMaxCache = AchieveData.motionMaxCache
            }
        } else if (item.type == 2) {
            // This mirrors the running branch, using the cycling tables.
            if (item.totalDistance != 0) {
                AchieveData.motionCyclingSumCache.current = item.totalDistance / 1000f
                AchieveData.motionCyclingSumCache.last = AchieveData.motionCyclingSumCache.current
                AchieveData.motionCyclingSumCache = AchieveData.motionCyclingSumCache
                var maxDistance = 0f
                item.singleAchieveList?.forEach { items ->
                    val achieveLevel = AchieveData.motionCycling.firstOrNull { it.distance * 1000 == items.distance }
                    if (achieveLevel != null) {
                        val currentAchieve = AchieveData.motionCyclingCache.firstOrNull { it.level == achieveLevel.level }
                        if (currentAchieve != null) {
                            currentAchieve.count = items.count
                            currentAchieve.lastCount = items.count
                        }
                        if (maxDistance < items.distance / 1000f && currentAchieve?.count ?: 0 > 0) {
                            maxDistance = items.distance / 1000f
                        }
                    }
                }
                AchieveData.motionCyclingCache = AchieveData.motionCyclingCache
                AchieveData.motionMaxCache.firstOrNull { it.type == AchieveData.AchieveType.Cycling }?.let {
                    it.distance = maxDistance
                }
                AchieveData.motionMaxCache = AchieveData.motionMaxCache
            }
        } else if (item.type == 3) {
            // This mirrors the running branch, using the walking tables.
            if (item.totalDistance != 0) {
                AchieveData.motionWalkSumCache.current = item.totalDistance / 1000f
                AchieveData.motionWalkSumCache.last = AchieveData.motionWalkSumCache.current
                AchieveData.motionWalkSumCache = AchieveData.motionWalkSumCache
                var maxDistance = 0f
                item.singleAchieveList?.forEach { items ->
                    val achieveLevel = AchieveData.motionWalk.firstOrNull { it.distance * 1000 == items.distance }
                    if (achieveLevel != null) {
                        val currentAchieve = AchieveData.motionWalkCache.firstOrNull { it.level == achieveLevel.level }
                        if (currentAchieve != null) {
                            currentAchieve.count = items.count
                            currentAchieve.lastCount = items.count
                        }
                        if (maxDistance < items.distance / 1000f && currentAchieve?.count ?: 0 > 0) {
                            maxDistance = items.distance / 1000f
                        }
                    }
                }
                AchieveData.motionWalkCache = AchieveData.motionWalkCache
                AchieveData.motionMaxCache.firstOrNull { it.type == AchieveData.AchieveType.Walking }?.let {
                    it.distance = maxDistance
                }
                AchieveData.motionMaxCache = AchieveData.motionMaxCache
            }
        }
    }

    try {
        // The default MMKV instance is used when the holder has none. A failed write is only
        // printed, so the caches stay updated but the next call syncs again.
        val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
        mmkv.encode("Achieve_Synced", true)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // Called whether or not the flag write succeeded.
    AchieveRepository.sign()
}
