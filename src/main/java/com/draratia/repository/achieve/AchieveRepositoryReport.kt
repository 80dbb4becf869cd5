/*
 * Builds and sends an achievement report to the server. It works out progress from the current
 * level to the next level using total steps. It also finds the daily step level reached today and
 * the progress toward the next one. For type 3 only, it adds distance summaries for each sport.
 * After a successful call it stores the total steps in MMKV, and the reporting flag is cleared
 * after a success with data or after an error.
 */
package com.draratia.repository.achieve

import android.util.Log
import app.network.ApiClient
import com.frame.work.ext.util.LogUtil
import com.draratia.network.entity.req.MotionAchieveEntity
import com.draratia.network.entity.req.ReportAchieveReq
import com.draratia.network.entity.req.SingleAchieveEntity
import com.draratia.step.StepCountControl
import com.tencent.mmkv.MMKV
import app.storage.MmkvHolder

/**
 * Matches each cached record to the first distance entry with the same level, multiplies that
 * distance by 1000 (5 becomes 5000), and uses 0 when no level matches; the output keeps the cache
 * order and counts.
 */
private fun singleAchieves(
    caches: Iterable<com.draratia.repository.achieve.AchieveData.MotionAchieve>,
    distances: Iterable<com.draratia.repository.achieve.AchieveData.ADistance>
): MutableList<SingleAchieveEntity> {
    return caches.map { cache ->
        val distance = distances.find { it.level == cache.level }
        SingleAchieveEntity(
            distance = (distance?.distance
            ?: 0) * 1000,
            count = cache.count,
        )
    }.toMutableList()
}

internal suspend fun reportAchieve(type: Int) {

    val next = AchieveRepository.getNextLevel()

    // Percentage between the current and next level thresholds: current 1000, next 2000 and total
    // 1500 give 50.0; with no next level the value is 0.
    val nextLevelP = next?.let {
        (StepCountControl.control.totalStep - AchieveRepository.getCurrentLevel().steps).toFloat() /
                (it.steps - AchieveRepository.getCurrentLevel().steps) * 100
    } ?: 0

    // The last entry in the map's iteration order whose threshold is at or below today's steps;
    // null when today's steps are below every threshold.
    val dailyLevel: AchieveData.ALevel? = (AchieveData.achieveDailyStep.values.findLast {
        it.steps <= StepCountControl.control.getTodaySteps()
    })
    // The first entry above today's steps; null once every threshold is reached.
    val nextDailyLevel: AchieveData.ALevel? = (AchieveData.achieveDailyStep.values.find {
        it.steps > StepCountControl.control.getTodaySteps()
    })

    // Measured from the reached threshold, or from 0 if none is reached: reached 2000, next 4000
    // and today 3000 give 50.0.
    val nextDailyP = nextDailyLevel?.let {
        (StepCountControl.control.getTodaySteps() - (dailyLevel?.steps ?: 0)).toFloat() /
                ((it.steps - (dailyLevel?.steps ?: 0))) * 100
    } ?: 0

    // Any type other than 3 sends no motion list.
    val motionArray: ArrayList<MotionAchieveEntity>? = when (type) {
        3 -> {
            arrayListOf<MotionAchieveEntity>().apply {
                // Entries 1 to 3 send the summed distance times 1000 as an Int, plus per-level
                // records.
                add(
                    MotionAchieveEntity(
                        type = 1,
                        totalDistance = ((AchieveData.motionRunSumCache.current) * 1000).toInt(),
                        singleAchieveList = singleAchieves(
                            AchieveData.motionRunCache,
                            AchieveData.motionRun
                        )
                    )
                )

                add(
                    MotionAchieveEntity(
                        type = 2,
                        totalDistance = ((AchieveData.motionCyclingSumCache.current) * 1000).toInt(),
                        singleAchieveList = singleAchieves(
                            AchieveData.motionCyclingCache,
                            AchieveData.motionCycling
                        )
                    )
                )

                add(
                    MotionAchieveEntity(
                        type = 3,
                        totalDistance = ((AchieveData.motionWalkSumCache.current) * 1000).toInt(),
                        singleAchieveList = singleAchieves(
                            AchieveData.motionWalkCache,
                            AchieveData.motionWalk
                        )
                    )
                )

                // Entry 4 carries only the training count, with zero distance.
                add(
                    MotionAchieveEntity(
                        type = 4,
                        totalDistance = 0,
                        completeTrain = AchieveData.trainCache.current,
                        singleAchieveList = null
                    )
                )
            }
        }

        else -> {
            null
        }
    }
    LogUtil.log(Log.ERROR, "report type $type", AchieveRepository.TAG, false)

    // Both percentages are truncated to whole numbers here, so 66.7 becomes 66.
    val data = ReportAchieveReq(
        type = type,
        level = AchieveRepository.getCurrentLevel().level,
        levelRate = nextLevelP.toInt(),
        dailyStepLevel = dailyLevel?.level ?: 0,
        dailyStepRate = nextDailyP.toInt(),
        motionAchieve = motionArray
    )

    val result = ApiClient.execute {
        reportAchieveRequest(data)
    }

    if (result.error == null && result.data != null) {
        // remember the total steps at the time of the last successful report
        val tSteps: Int = StepCountControl.control.totalStep
        // Falls back to the default instance; a storage error is only printed and does not skip
        // the flag reset below.
        try {
            val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode("AchieveRepository_Report", tSteps)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        LogUtil.log(Log.ERROR, "report success $data", AchieveRepository.TAG, false)
        AchieveRepository.isReporting = false
    }

    result.error?.let {
        LogUtil.log(Log.ERROR, "report fail $it", AchieveRepository.TAG, false)
        AchieveRepository.isReporting = false
    }
}
