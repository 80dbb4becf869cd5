/*
 * Tracks a fitness app's achievement progress: step level, daily-step tiers, sign-in days, total
 * distance, training count, and running, cycling and walking distances, all held in AchieveData
 * properties. The event entry points (sign, stepChange, motionComplete, trainComplete) update
 * those caches and then call checkBePromoted without an activity to detect a newly reached tier.
 * When a tier is found, they post an AchieveEvent; they also call report, which queues a throttled
 * server report. checkBePromoted compares current tiers against AchieveData.lastLevel and against
 * the per-motion lastCount and last fields, and only a call that shows the dialog moves those
 * markers forward, so a tier stays pending until it is displayed. init fills empty caches and
 * needs to run before the entry points, because their lookups by level find nothing in an empty
 * cache. getAlmostAchieved and getAchieveCount derive display values from the same caches without
 * changing them.
 */
package com.draratia.repository.achieve

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.activity.ActivityTracker
import app.calc.StepMetrics
import app.ui.AppDispatchers as AppScope
import app.events.AchieveEvent
import app.prefs.AppPrefs
import app.storage.DateUtils
import app.storage.MmkvHolder
import time.TimeUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.facebook.appevents.UnitConversion
import com.frame.work.ext.util.LogUtil
import com.draratia.repository.achieve.AchieveData.ADistance
import com.draratia.repository.achieve.AchieveData.ALevel
import com.draratia.repository.achieve.AchieveData.AchieveType
import com.draratia.repository.achieve.AchieveData.DailyStep
import com.draratia.repository.achieve.AchieveData.MotionAchieve
import com.draratia.repository.achieve.AchieveData.MotionLastMaxDistance
import com.draratia.step.StepCountControl
import com.draratia.ui.achieve.dialog.AchieveGetDialog
import com.draratia.ui.activity.main.MainActivity
import com.draratia.ui.activity.track.MotionTrackActivity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

object AchieveRepository {

    internal const val TAG = "AchieveRepository"

    const val isShowAchieve = true


    /**
     * Fills each cache that is empty with zeroed entries and leaves filled caches alone, so it can
     * run on every launch. After deleteAccount empties the caches, the next init rebuilds them.
     */
    suspend fun init() {

        LogUtil.log(
            6,
            "init",
            TAG,
            false
        )
        // Holds one best-single-distance record per motion type, starting at 0. motionComplete
        // raises these records and getAlmostAchieved reads them.
        if (AchieveData.motionMaxCache.isEmpty()) {
            AchieveData.motionMaxCache = arrayListOf<MotionLastMaxDistance>().apply {
                this.add(MotionLastMaxDistance(AchieveType.Running, 0f))
                this.add(MotionLastMaxDistance(AchieveType.Cycling, 0f))
                this.add(MotionLastMaxDistance(AchieveType.Walking, 0f))
            }
        }

        // Creates one DailyStep counter with count 0 per daily tier, keyed by level. stepChange
        // finds counters here by level, so a tier without an entry is never counted.
        if (AchieveData.dailyStepCache.isEmpty()) {
            AchieveData.dailyStepCache = arrayListOf<AchieveData.DailyStep>().apply {
                AchieveData.achieveDailyStep.values.forEach {
                    this.add(DailyStep(it.level, 0, 0))
                }
            }
        }


        if (AchieveData.motionRunCache.isEmpty()) {

            var motionAchieve = arrayListOf<AchieveData.MotionAchieve>().apply {
                AchieveData.motionRun.forEach {
                    if (it.isSingleTime) {
                        this.add(AchieveData.MotionAchieve(it.level, 0, 0))
                    }
                }
            }.lastOrNull { it.count > 0 }
            if (motionAchieve != null) {
                AchieveData.motionMaxCache.find { it.type == AchieveType.Running }?.apply {
                    this.distance =
                        AchieveData.motionRun.find { it.level == motionAchieve.level }?.distance?.toFloat()
                            ?: 0f
                }
                AchieveData.motionMaxCache = AchieveData.motionMaxCache
            }
            // Only single-session tiers (isSingleTime) get a counter here; cumulative tiers are
            // tracked through motionRunSumCache instead.
            AchieveData.motionRunCache = arrayListOf<MotionAchieve>().apply {
                AchieveData.motionRun.forEach {
                    if (it.isSingleTime) {
                        this.add(AchieveData.MotionAchieve(it.level, 0, 0))
                    }
                }
            }
        }

        // Cycling and walking use the same layout as running: one zeroed counter per
        // single-session tier.
        if (AchieveData.motionCyclingCache.isEmpty()) {
            AchieveData.motionCyclingCache = arrayListOf<MotionAchieve>().apply {
                AchieveData.motionCycling.forEach {
                    if (it.isSingleTime) {
                        this.add(AchieveData.MotionAchieve(it.level, 0, 0))
                    }
                }
            }
            var motionAchieve = arrayListOf<AchieveData.MotionAchieve>().apply {
                AchieveData.motionCycling.forEach {
                    if (it.isSingleTime) {
                        this.add(AchieveData.MotionAchieve(it.level, 0, 0))
                    }
                }
            }.lastOrNull { it.count > 0 }
            if (motionAchieve != null) {
                AchieveData.motionMaxCache.find { it.type == AchieveType.Cycling }?.apply {
                    this.distance =
                        AchieveData.motionCycling.find { it.level == motionAchieve.level }?.distance?.toFloat()
                            ?: 0f
                }
                AchieveData.motionMaxCache = AchieveData.motionMaxCache
            }
        }

        if (AchieveData.motionWalkCache.isEmpty()) {
            AchieveData.motionWalkCache = arrayListOf<MotionAchieve>().apply {
                AchieveData.motionWalk.forEach {
                    if (it.isSingleTime) {
                        this.add(AchieveData.MotionAchieve(it.level, 0, 0))
                    }
                }
            }
            var motionAchieve = arrayListOf<AchieveData.MotionAchieve>().apply {
                AchieveData.motionWalk.forEach {
                    if (it.isSingleTime) {
                        this.add(AchieveData.MotionAchieve(it.level, 0, 0))
                    }
                }
            }.lastOrNull { it.count > 0 }
            if (motionAchieve != null) {
                AchieveData.motionMaxCache.find { it.type == AchieveType.Walking }?.apply {
                    this.distance =
                        AchieveData.motionWalk.find { it.level == motionAchieve.level }?.distance?.toFloat()
                            ?: 0f
                }
                AchieveData.motionMaxCache = AchieveData.motionMaxCache
            }
        }

        // A continuousDays of 0 marks sign data that was never filled, so allDays is seeded from
        // the install time. Example: a day difference of 2 gives allDays 3, and max keeps the
        // result at 0 or above if the difference is negative.
        if (AchieveData.signCache.continuousDays == 0) {
            AchieveData.signCache.apply {
                this.allDays =
                    max(
                        0,
                        DateUtils.absoluteDaysBetween(
                            AppPrefs.getAppFirstInstallTime(),
                            TimeUtils.now()
                        ).toInt() + 1
                    )
            }
            // Assigning the property to itself passes the object edited in place through the
            // property setter.
            AchieveData.signCache = AchieveData.signCache
            LogUtil.log(
                6,
                "init sign all day：${AchieveData.signCache.allDays}",
                TAG,
                false
            )
        }
    }


    //成就升级检测
    fun checkBePromoted(
        activity: AppCompatActivity?,
        isShowDialog: Boolean = true,
        isFromPush: Boolean = false,
        lastType: Int = -1,
        onNext: (() -> Unit)? = null
    ): Triple<AchieveType, ALevel?, ADistance?>? {
        // Returns the single highest-priority newly reached achievement as (type, level tier,
        // distance tier), or null if there is none. With isShowDialog, a non-null activity and no
        // motion tracking in progress, it shows AchieveGetDialog and moves lastLevel and the
        // motion markers to their current values. Otherwise it only calls onNext and leaves the
        // markers untouched, so a later call reports the same achievement again.
        LogUtil.log(Log.ASSERT, "checkBePromoted == start", null, false)
        val lastLevel = AchieveData.lastLevel
        val level = getCurrentLevel()
        // totalStep is converted both ways. When AppPrefs.company is 0, km is compared against
        // distance; any other value compares miles against britishDistance. lastOrNull picks the
        // last reached tier in list order. Example: 12.3 km with tiers 5, 10 and 20 selects the 10
        // tier.
        val distanceKm = StepMetrics.stepsToKm(StepCountControl.control.totalStep.toFloat())
        val distanceMi = StepMetrics.stepsToMiles(StepCountControl.control.totalStep.toFloat())
        val achieveDistance =
            AchieveData.achieveDistance.lastOrNull {
                if (AppPrefs.company == 0) {
                    it.distance <= distanceKm
                } else {
                    it.britishDistance <= distanceMi
                }
            }
        // With isFromPush, today's sign-in is simulated on the copy, so the thresholds count it
        // without touching signCache. A last sign-in one day back adds a continuous day, a larger
        // gap restarts the count at 1, and a sign-in already made today changes nothing.
        val sign = AchieveData.signCache.copy()
        if (isFromPush) {
            if (!DateUtils.isSameDay(sign.lastSignTime, TimeUtils.now())) {
                sign.allDays += 1
                if (DateUtils.absoluteDaysBetween(AchieveData.signCache.lastSignTime, TimeUtils.now()) == 1L) {
                    sign.continuousDays += 1
                } else {
                    sign.continuousDays = 1
                }
            }
        }
        // Each of these picks the last tier whose steps threshold is met; for the sign tiers,
        // steps is compared against day counts.
        val achieveTotalDays =
            AchieveData.achieveTotalDays.lastOrNull { it.steps <= sign.allDays }
        val achieveSign = AchieveData.achieveSign.lastOrNull { it.steps <= sign.continuousDays }
        val achieveDailyStep =
            AchieveData.achieveDailyStep.values.lastOrNull { it.steps <= StepCountControl.control.getTodaySteps() }
        LogUtil.log(Log.ASSERT, "checkBePromoted $lastLevel $sign", null, false)
        //新的一天重置dailyStep
        if (!DateUtils.isSameDay(lastLevel.lastUpdateTime, TimeUtils.now())) {
            lastLevel.dailyStep = 0
            if (lastLevel.signDays < (achieveSign?.level ?: 0)) {
                lastLevel.signDays = 1
            }
        }
        // Finds the training tier reached by the running total in trainCache.current.
        val achieveTrain = AchieveData.train.lastOrNull { it.steps <= AchieveData.trainCache.current }

        // Finds cumulative running tiers crossed since the last shown dialog, meaning a threshold
        // in the range (last, current]. Example: last 8, current 12 and tiers 5, 10, 15 leave only
        // 10, which is returned.
        val achieveMotionRun = AchieveData.motionRun.lastOrNull {
            !it.isSingleTime && if (AppPrefs.company == 0) {
                it.distance <= AchieveData.motionRunSumCache.current && it.distance > AchieveData.motionRunSumCache.last
            } else {
                // With a non-zero company setting, the stored sums are converted with UnitConversion.convertDistance before
                // they are compared with britishDistance, so both sides use the same unit.
                it.britishDistance <= UnitConversion.convertDistance(
                    0,
                    AchieveData.motionRunSumCache.current,
                    AppPrefs.company,
                    2
                ) && it.britishDistance > UnitConversion.convertDistance(
                    0,
                    AchieveData.motionRunSumCache.last,
                    AppPrefs.company,
                    2
                )
            }
        }
        // A single-session counter whose count differs from lastCount is an unannounced single
        // run. The last such entry wins, and its tier definition is then looked up by level.
        // motionComplete leaves only the longest tier of a session in this state.
        val achieveMotionRunStep =
            AchieveData.motionRunCache.lastOrNull { it.count != it.lastCount }
        val achieveMotionRunSingle =
            AchieveData.motionRun.firstOrNull { it.level == achieveMotionRunStep?.level }


        // Cycling repeats the running checks with its own sum and counter caches; walking below
        // does the same.
        val achieveMotionCycling =
            AchieveData.motionCycling.lastOrNull {
                !it.isSingleTime && if (AppPrefs.company == 0) {
                    it.distance <= AchieveData.motionCyclingSumCache.current && it.distance > AchieveData.motionCyclingSumCache.last
                } else {
                    it.britishDistance <= UnitConversion.convertDistance(
                        0,
                        AchieveData.motionCyclingSumCache.current,
                        AppPrefs.company,
                        2
                    ) && it.britishDistance > UnitConversion.convertDistance(
                        0,
                        AchieveData.motionCyclingSumCache.last,
                        AppPrefs.company,
                        2
                    )
                }
            }
        val achieveMotionCyclingStep =
            AchieveData.motionCyclingCache.lastOrNull { it.count != it.lastCount }
        val achieveMotionCyclingSingle =
            AchieveData.motionCycling.firstOrNull { it.level == achieveMotionCyclingStep?.level }

        val achieveMotionWalk =
            AchieveData.motionWalk.lastOrNull {
                !it.isSingleTime && if (AppPrefs.company == 0) {
                    it.distance <= AchieveData.motionWalkSumCache.current && it.distance > AchieveData.motionWalkSumCache.last
                } else {
                    it.britishDistance <= UnitConversion.convertDistance(
                        0,
                        AchieveData.motionWalkSumCache.current,
                        AppPrefs.company,
                        2
                    ) && it.britishDistance > UnitConversion.convertDistance(
                        0,
                        AchieveData.motionWalkSumCache.last,
                        AppPrefs.company,
                        2
                    )
                }
            }
        val achieveMotionWalkStep =
            AchieveData.motionWalkCache.lastOrNull { it.count != it.lastCount }
        val achieveMotionWalkSingle =
            AchieveData.motionWalk.firstOrNull { it.level == achieveMotionWalkStep?.level }

        // Everything starts as null, and the chain below sets at most one type, checking motion
        // first. In the other categories, a tier is new only when its level exceeds the matching
        // lastLevel field. A push-triggered call skips the category named by lastType, so the
        // achievement the push announced is not offered again.
        var type: AchieveType? = null
        var achieveT: ALevel? = null
        var achieveDisT: ADistance? = null

        //里程
        if (achieveMotionRun != null) {
            type = AchieveType.Running
            achieveDisT = achieveMotionRun
        } else if (achieveMotionRunStep != null) {
            type = AchieveType.Running
            achieveDisT = achieveMotionRunSingle
        } else if (achieveMotionCycling != null) {
            type = AchieveType.Cycling
            achieveDisT = achieveMotionCycling
        } else if (achieveMotionCyclingStep != null) {
            type = AchieveType.Cycling
            achieveDisT = achieveMotionCyclingSingle
        } else if (achieveMotionWalk != null) {
            type = AchieveType.Walking
            achieveDisT = achieveMotionWalk
        } else if (achieveMotionWalkStep != null) {
            type = AchieveType.Walking
            achieveDisT = achieveMotionWalkSingle
        } else if ((achieveTrain?.level ?: 0) > lastLevel.train
            && !(isFromPush && lastType == AchieveType.Training.ordinal)
        ) {
            type = AchieveType.Training
            achieveT = achieveTrain
        } else if (level.level > lastLevel.level
            && !(isFromPush && lastType == AchieveType.Level.ordinal)
        ) {
            type = AchieveType.Level
            achieveT = level
        } else if ((achieveDistance?.level ?: 0) > lastLevel.totalDistance
            && !(isFromPush && lastType == AchieveType.TotalDis.ordinal)
        ) {
            type = AchieveType.TotalDis
            achieveDisT = achieveDistance
        } else if ((achieveTotalDays?.level ?: 0) > lastLevel.totalDays
            && !(isFromPush && lastType == AchieveType.TotalDays.ordinal)
        ) {
            type = AchieveType.TotalDays
            achieveT = achieveTotalDays
        } else if ((achieveSign?.level ?: 0) > lastLevel.signDays
            && !(isFromPush && lastType == AchieveType.ContiDays.ordinal)
        ) {
            type = AchieveType.ContiDays
            achieveT = achieveSign
        } else if ((achieveDailyStep?.level ?: 0) > lastLevel.dailyStep
            && !(isFromPush && lastType == AchieveType.DailySteps.ordinal)
        ) {
            type = AchieveType.DailySteps
            achieveT = achieveDailyStep
        }
        // The dialog needs all three conditions. In every other branch, onNext runs right away and
        // no marker moves.
        if (isShowDialog && activity != null && !MotionTrackActivity.isMotioning()) {
            if (type != null) {
                // onNext is handed to the dialog's callback here instead of being called directly.
                AchieveGetDialog(type, achieveT, achieveDisT, true) { onNext?.invoke() }.show(activity.supportFragmentManager)
                // Snapshots every category's current tier, not only the shown type. This way,
                // lower-priority tiers reached at the same moment count as seen and will not
                // appear in a later dialog.
                AchieveData.lastLevel = AchieveData.LastLevel(
                    level.level,
                    achieveDailyStep?.level ?: 0,
                    achieveSign?.level ?: 0,
                    achieveTotalDays?.level ?: 0,
                    achieveDistance?.level ?: 0,
                    achieveTrain?.level ?: 0,
                    TimeUtils.now()
                )

                // Marks the motion state as seen for all three types: lastCount = count clears
                // pending single runs, and last = current moves the cumulative window's lower
                // bound. Each self-assignment pushes the edited value through its setter.
                AchieveData.motionRunCache.forEach {
                    it.lastCount = it.count
                }
                AchieveData.motionRunCache = AchieveData.motionRunCache
                AchieveData.motionRunSumCache.last =
                    AchieveData.motionRunSumCache.current
                AchieveData.motionRunSumCache = AchieveData.motionRunSumCache
                LogUtil.log(
                    6,
                    "motion run ${AchieveData.motionRunSumCache.current} en:${
                        UnitConversion.convertDistance(
                            0,
                            AchieveData.motionRunSumCache.current,
                            AppPrefs.company,
                            2
                        )
                    }",
                    TAG,
                    false
                )

                AchieveData.motionCyclingCache.forEach {
                    it.lastCount = it.count
                }
                AchieveData.motionCyclingCache = AchieveData.motionCyclingCache
                AchieveData.motionCyclingSumCache.last =
                    AchieveData.motionCyclingSumCache.current
                AchieveData.motionCyclingSumCache = AchieveData.motionCyclingSumCache

                AchieveData.motionWalkCache.forEach {
                    it.lastCount = it.count
                }
                AchieveData.motionWalkCache = AchieveData.motionWalkCache
                AchieveData.motionWalkSumCache.last =
                    AchieveData.motionWalkSumCache.current
                AchieveData.motionWalkSumCache = AchieveData.motionWalkSumCache
            } else {
                if (onNext != null) {
                    onNext()
                }
            }
        } else {
            if (onNext != null) {
                onNext()
            }
        }
        LogUtil.log(Log.ASSERT, "checkBePromoted == end $type", null, false)

        // The result is returned even when no dialog was shown; callers post AchieveEvent on any
        // non-null result.
        if (type != null) {
            return Triple(type, achieveT, achieveDisT)
        } else {
            return null
        }
    }

    /**
     * lastReuqestTime is when the last report was launched, and isReporting stays true while that
     * report's coroutine runs. Together they allow one report at a time and at most one every 10
     * minutes.
     */
    private var lastReuqestTime = 0L
    internal var isReporting = false
    //1.sign, 2.step, 3.other
    fun report(type: Int) {
        // type 1 is a sign-in, 2 is steps, 3 is anything else. A failed read leaves the baseline
        // at 0.
        var lastTotalSteps = 0
        try {
            lastTotalSteps = (MmkvHolder.mmkv ?: MMKV.defaultMMKV()).decodeInt("AchieveRepository_Report", 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Step reports are dropped while totalStep is within 1000 of the stored baseline. Example:
        // baseline 5000 and total 5400 differ by 400, so nothing is sent.
        if (abs(StepCountControl.control.totalStep - lastTotalSteps) < 1000 && type == 2) {
            LogUtil.log(
                6,
                "report step margin less than 1000",
                TAG,
                false
            )
            return
        }
        // Calls made while a report runs or within 10 minutes of the last one are dropped, not
        // queued. isReporting is cleared after reportAchieve returns.
        if (!isReporting && TimeUtils.now() - lastReuqestTime >= TimeUnit.MINUTES.toMillis(10)) {
            isReporting = true
            lastReuqestTime = TimeUtils.now()
            AppScope.launch {
                reportAchieve(type)
                isReporting = false
            }
        }
    }

    fun sign(day: Int = 1, isTest: Boolean = false) {
        // Sign-in counting waits until the Achieve_Synced flag is true, and only happens while the
        // app is in the foreground.
        if (!MmkvHolder.getBoolean("Achieve_Synced", false)) return
        if (!ActivityTracker.isForeground()) {
            LogUtil.log(
                6,
                "start sign no foreground",
                TAG,
                false
            )
            return
        }
        LogUtil.log(Log.ERROR, "start sign 1", TAG, false)
        // Counts at most one sign-in per day; isTest skips that check and always counts as
        // continuous. day is added to allDays in every counted case.
        if (!DateUtils.isSameDay(AchieveData.signCache.lastSignTime, TimeUtils.now()) || isTest) {
            LogUtil.log(Log.ERROR, "start sign 3", TAG, false)
            AchieveData.signCache.allDays += day
            // If the last sign-in was yesterday (difference 1L) or never happened (0L),
            // continuousDays grows. Example: 4 becomes 5. A longer gap restarts it at day and sets
            // lastLevel.signDays to 0, so the sign tiers can be announced again from the start.
            if (DateUtils.absoluteDaysBetween(AchieveData.signCache.lastSignTime, TimeUtils.now())
                == 1L || isTest || AchieveData.signCache.lastSignTime == 0L
            ) {
                LogUtil.log(Log.ERROR, "continuous sign", TAG, false)
                AchieveData.signCache.continuousDays += day
            } else {
                LogUtil.log(Log.ERROR, "not continuous sign", TAG, false)
                AchieveData.signCache.continuousDays = day

                AchieveData.lastLevel = AchieveData.lastLevel.apply { this.signDays = 0 }
            }
            AchieveData.signCache.lastSignTime = TimeUtils.now()
            // last with a predicate throws NoSuchElementException when nothing matches. This line
            // therefore relies on achieveSign holding a tier whose steps threshold is at most
            // continuousDays.
            AchieveData.signCache.currentLevel =
                AchieveData.achieveSign.last {
                    it.steps <= AchieveData.signCache.continuousDays
                }.level
            AchieveData.signCache = AchieveData.signCache
            LogUtil.log(
                6,
                "sign all day：${AchieveData.signCache.allDays}",
                TAG,
                false
            )
            report(1)
            // Checks for promotion without a dialog and posts the event, except when
            // launcherAppCount3 is at most 1 and MainActivity is on top; in that case the empty
            // branch posts nothing.
            if (checkBePromoted(null, false) != null) {
                if (AppPrefs.launcherAppCount3 <= 1
                    && ActivityTracker.getTopActivity() is MainActivity
                ) {

                } else {
                    (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore)
                        .postEvent(AchieveEvent(), AchieveEvent::class.java.name)
                }
            }
        } else {
            LogUtil.log(Log.ERROR, "start sign 2", TAG, false)

        }
    }

    /**
     * Empties the lists so init refills them. signCache with continuousDays 0 also lets init
     * reseed allDays from the install time.
     */
    fun deleteAccount() {
        AchieveData.motionMaxCache = arrayListOf()
        AchieveData.motionRunCache = arrayListOf()
        AchieveData.motionRunSumCache = AchieveData.MotionDistanceSum(0f, 0f, 0L)
        AchieveData.motionCyclingCache = arrayListOf()
        AchieveData.motionCyclingSumCache = AchieveData.MotionDistanceSum(0f, 0f, 0L)
        AchieveData.motionWalkCache = arrayListOf()
        AchieveData.motionWalkSumCache = AchieveData.MotionDistanceSum(0f, 0f, 0L)

        AchieveData.dailyStepCache = arrayListOf()
        AchieveData.lastLevel = AchieveData.LastLevel(0, 0, 0, 0, 0, 0, 0)
        AchieveData.signCache = AchieveData.SignData(0, 0, 0, 0)
        AchieveData.trainCache = AchieveData.TrainCount(0)
    }

    /**
     * Returns the last level tier reached by totalStep. Below the first threshold it falls back to
     * the first tier, so the result is never null.
     */
    fun getCurrentLevel(): ALevel {
        return AchieveData.achieveLevel.lastOrNull {
            it.steps <= StepCountControl.control.totalStep
        } ?: AchieveData.achieveLevel.first()
    }

    /**
     * Returns null once totalStep has passed every tier; getAlmostAchieved then treats the level
     * category as 100.
     */
    fun getNextLevel(): ALevel? {
        return AchieveData.achieveLevel.firstOrNull {
            it.steps > StepCountControl.control.totalStep
        }
    }

    /**
     * 下一个成就
     * return 类型，百分比，目标
     */
    fun getAlmostAchieved(): Triple<AchieveType, Int, Any?>? {
        //计步
        val level = getCurrentLevel()
        // Computes a progress percentage toward the next tier in each category, drops the
        // categories at 100, and returns the one with the highest percentage as (type, percent,
        // target tier).
        val nextLevel = getNextLevel()

        // Progress is measured within the current band. Example: current tier 10000, next 20000
        // and total 15000 give 5000 / 10000 * 100 = 50.
        val step =
            if (nextLevel == null) {
                100
            } else {
                ((StepCountControl.control.totalStep - level.steps).toFloat() / (nextLevel.steps - level.steps).toFloat() * 100).toInt()
            }

        //每日步数
        val dailyStep = AchieveData.achieveDailyStep.values.firstOrNull {
            it.steps > StepCountControl.control.getTodaySteps()
        }
        // Daily progress is today's steps over the next daily threshold. Example: 3000 of 5000
        // gives 60.
        val dailyStepStep = if (dailyStep == null) {
            100
        } else {
            (StepCountControl.control.getTodaySteps().toFloat() / dailyStep.steps.toFloat() * 100).toInt()
        }

        //连续天数
        val signDays = AchieveData.achieveSign.firstOrNull {
            it.level > AchieveData.signCache.currentLevel
        }
        // The next continuous tier is the first one whose level is above signCache.currentLevel.
        // Progress is continuousDays over its threshold; 3 of 7 truncates to 42.
        val signStep = if (signDays == null) {
            100
        } else {
            (AchieveData.signCache.continuousDays.toFloat() / signDays.steps.toFloat() * 100).toInt()
        }

        //累计签到天数
        val totleSignDays = AchieveData.achieveTotalDays.firstOrNull {
            it.steps > AchieveData.signCache.allDays

        }
        // Total sign-in days work the same way, using allDays against the first unreached
        // threshold.
        val totleSignStep = if (totleSignDays == null) {
            100
        } else {
            (AchieveData.signCache.allDays.toFloat() / totleSignDays.steps.toFloat() * 100).toInt()
        }

        //总里程
        val achieveDistance =
            AchieveData.achieveDistance.firstOrNull {
                if (AppPrefs.company == 0) {
                    it.distance > StepMetrics.stepsToKm(StepCountControl.control.totalStep.toFloat())
                } else {
                    it.britishDistance > StepMetrics.stepsToMiles(StepCountControl.control.totalStep.toFloat())
                }
            }
        // Uses the same unit choice as checkBePromoted: km against distance when company is 0,
        // miles against britishDistance otherwise.
        val totleStep = if (achieveDistance == null) {
            100
        } else {
            if (AppPrefs.company == 0) {
                (StepMetrics.stepsToKm(StepCountControl.control.totalStep.toFloat()) / achieveDistance.distance.toFloat() * 100).toInt()
            } else {
                (StepMetrics.stepsToMiles(StepCountControl.control.totalStep.toFloat()) / achieveDistance.britishDistance.toFloat() * 100).toInt()
            }
        }

        //本次课程课程总次数
        val achieveTrain = AchieveData.train.firstOrNull { it.steps > AchieveData.trainCache.current }

        // Training progress is the completed count over the first training threshold not yet
        // reached.
        val totleTrain = if (achieveTrain == null) {
            100
        } else {
            (AchieveData.trainCache.current / achieveTrain.steps.toFloat() * 100).toInt()
        }


        // The target is the first single-session tier longer than the best single distance; if
        // there is none, it is the first cumulative tier above the current sum. Both sides are
        // converted when company is non-zero. Example: best 3 against tier 5 gives 60. Any
        // non-zero value under 1 is raised to 1, so 0.4 shows as 1. With no tier left, the result
        // is 100.
        fun motionAchieved(
            achieveType: AchieveData.AchieveType,
            motionAch: List<AchieveData.ADistance>,
            motionSum: AchieveData.MotionDistanceSum
        ): Triple<AchieveType, Int, ADistance?> {
            //最大距离
            val motionMax =
                AchieveData.motionMaxCache.firstOrNull { it.type == achieveType }?.distance
                    ?: 0f
            //单次
            val motionBigger =
                motionAch.firstOrNull { it.isSingleTime && if (AppPrefs.company == 0) it.distance > motionMax else it.britishDistance > UnitConversion.convertDistance(0, motionMax, AppPrefs.company, 2) }
            //多次
                ?: motionAch.firstOrNull { !it.isSingleTime && if (AppPrefs.company == 0) it.distance > motionSum.current else it.britishDistance > UnitConversion.convertDistance(0, motionSum.current, AppPrefs.company, 2) }
            if (motionBigger != null) {
                val achieve = if (motionBigger.isSingleTime) {
                    ((if (AppPrefs.company == 0) motionMax else UnitConversion.convertDistance(0, motionMax, AppPrefs.company, 2).toFloat()) / (if (AppPrefs.company == 0) motionBigger.distance else motionBigger.britishDistance) * 100)
                } else {
                    ((if (AppPrefs.company == 0) motionSum.current else UnitConversion.convertDistance(0, motionSum.current, AppPrefs.company, 2).toFloat()) / (if (AppPrefs.company == 0) motionBigger.distance else motionBigger.britishDistance) * 100)
                }
                val percent = if (achieve == 0f) {
                    achieve.toInt()
                } else {
                    max(1, achieve.toInt())
                }
                return Triple(achieveType, percent, motionBigger)
            } else {
                return Triple(achieveType, 100, motionBigger)
            }
        }

        val motionRun = motionAchieved(AchieveType.Running, AchieveData.motionRun, AchieveData.motionRunSumCache)
        val motionCycling = motionAchieved(AchieveType.Cycling, AchieveData.motionCycling, AchieveData.motionCyclingSumCache)
        val motionWalk = motionAchieved(AchieveType.Walking, AchieveData.motionWalk, AchieveData.motionWalkSumCache)

        // Finished categories report 100 and are filtered out. maxByOrNull returns the first
        // highest entry, so ties go to earlier positions, starting with ContiDays. The result is
        // null when everything is filtered.
        val notAchievedList = mutableListOf<Triple<AchieveType, Int, Any?>>(
            Triple(AchieveType.ContiDays, signStep, signDays),
            Triple(AchieveType.TotalDays, totleSignStep, totleSignDays),
            Triple(
                AchieveType.Level,
                step,
                nextLevel
            ),
            Triple(AchieveType.DailySteps, dailyStepStep, dailyStep),
            Triple(AchieveType.TotalDis, totleStep, achieveDistance),

            Triple(AchieveType.Training, totleTrain, achieveTrain),
            motionRun,
            motionCycling,
            motionWalk

        ).filter { it.second != 100 }

        return notAchievedList.maxByOrNull {
            it.second
        }
    }

    /**
     * Adds up achievements: the current step tier's level, every daily counter's count, the levels
     * of the reached sign, total-days and distance tiers, the number of training tiers reached,
     * every single-session count, and the number of cumulative motion tiers covered by each sum.
     */
    fun getAchieveCount(): Int {
        var achieveCount = getCurrentLevel().level
        AchieveData.dailyStepCache.forEach {
            achieveCount += it.count
        }


        AchieveData.achieveSign.filter {
            it.steps <= AchieveData.signCache.continuousDays
        }.lastOrNull()?.run {
            achieveCount += this.level
        }

        AchieveData.achieveTotalDays.filter {
            it.steps <= AchieveData.signCache.allDays
        }.lastOrNull()?.run {
            achieveCount += this.level
        }

        AchieveData.achieveDistance.filter {
            if (AppPrefs.company == 0) {
                it.distance <= StepMetrics.stepsToKm(StepCountControl.control.totalStep.toFloat())
            } else {
                it.britishDistance <= StepMetrics.stepsToMiles(StepCountControl.control.totalStep.toFloat())
            }
        }.lastOrNull()?.run {
            achieveCount += this.level
        }

        achieveCount += AchieveData.train.filter { it.steps <= AchieveData.trainCache.current }.size


        AchieveData.motionRunCache.forEach {
            achieveCount += it.count
        }
        achieveCount += AchieveData.motionRun.filter {
            !it.isSingleTime && if (AppPrefs.company == 0) {
                it.distance <= AchieveData.motionRunSumCache.current
            } else {
                it.britishDistance <= UnitConversion.convertDistance(
                    0,
                    AchieveData.motionRunSumCache.current,
                    AppPrefs.company,
                    2
                )
            }
        }.size
        AchieveData.motionCyclingCache.forEach {
            achieveCount += it.count
        }
        achieveCount += AchieveData.motionCycling.filter {
            !it.isSingleTime && if (AppPrefs.company == 0) {
                it.distance <= AchieveData.motionCyclingSumCache.current
            } else {
                it.britishDistance <= UnitConversion.convertDistance(
                    0,
                    AchieveData.motionCyclingSumCache.current,
                    AppPrefs.company,
                    2
                )
            }
        }.size
        AchieveData.motionWalkCache.forEach {
            achieveCount += it.count
        }
        achieveCount += AchieveData.motionWalk.filter {
            !it.isSingleTime && if (AppPrefs.company == 0) {
                it.distance <= AchieveData.motionWalkSumCache.current
            } else {
                it.britishDistance <= UnitConversion.convertDistance(
                    0,
                    AchieveData.motionWalkSumCache.current,
                    AppPrefs.company,
                    2
                )
            }
        }.size
        return achieveCount
    }

    fun initASync() {
        // Runs init on AppScope without waiting, so callers continue before the caches are filled.
        AppScope.launch {
            init()
        }
    }

    fun syncServer() {
        LogUtil.log(Log.ERROR, "syncServer 0", TAG, false)
        AppScope.launch {
            // The call is fully qualified so it resolves to the package-level syncServer; an
            // unqualified call inside this object would resolve to this member itself.
            com.draratia.repository.achieve.syncServer()
        }
    }

    fun stepChange(step: Int) {
        // Each daily tier reached by today's steps is counted at most once per day, guarded by
        // lastReachDate. Example: with tiers 5000 and 10000, reaching 12000 steps counts both on
        // the first call of the day, and later calls that day add nothing.
        var dailyStepObj = AchieveData.achieveDailyStep.values.filter {
            StepCountControl.control.getTodaySteps() >= it.steps
        }
        dailyStepObj.forEach {
            AchieveData.dailyStepCache.filter { d -> d.level == it.level }.firstOrNull()
                ?.apply {
                    if (!DateUtils.isSameDay(TimeUtils.now(), this.lastReachDate)) {
                        this.count += 1
                        this.lastReachDate = TimeUtils.now()
                    }
                }
        }
        AchieveData.dailyStepCache = AchieveData.dailyStepCache
        // Posts AchieveEvent when a tier is pending, then tries a step report, which report may
        // drop.
        if (checkBePromoted(null, false) != null) {
            (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore)
                .postEvent(AchieveEvent(), AchieveEvent::class.java.name)
        }
        report(2)
    }

    fun motionComplete (motionFunType: MotionTrackActivity.MotionFunType, distance: Float) {
        // The session distance is added to the cumulative sum. Every single-session tier it
        // reaches has its count raised, and all but the last matched tier get lastCount synced, so
        // only that last tier stays pending. Example: tiers 1, 3 and 5 with a 4 run raise tiers 1
        // and 3, and only tier 3 is left for checkBePromoted.
        if (motionFunType == MotionTrackActivity.MotionFunType.Run) {
            AchieveData.motionRunSumCache.current += distance
            val motionAchieve = if (AppPrefs.company == 0) {
                AchieveData.motionRun.filter {
                    it.isSingleTime && it.distance <= distance
                }
            } else {
                AchieveData.motionRun.filter {
                    it.isSingleTime && it.britishDistance <= UnitConversion.convertDistance(
                        0,
                        distance,
                        AppPrefs.company,
                        2
                    )
                }
            }
            motionAchieve.forEachIndexed { index, achieveDistance ->
                val motionAchieveCache =
                    AchieveData.motionRunCache.firstOrNull { it.level == achieveDistance.level }
                motionAchieveCache?.apply {
                    this.count += 1
                }
                if (index != motionAchieve.size - 1) {
                    motionAchieveCache?.lastCount = motionAchieveCache?.count ?: 0
                }
            }
            // The best single distance only moves up when this session exceeds it.
            val lastMaxs = AchieveData.motionMaxCache.firstOrNull { it.type == AchieveType.Running }
            if (lastMaxs != null && lastMaxs.distance < distance) {
                lastMaxs.distance = distance
                AchieveData.motionMaxCache = AchieveData.motionMaxCache
            }
            // Self-assignments push the in-place edits through the setters.
            AchieveData.motionRunSumCache = AchieveData.motionRunSumCache
            AchieveData.motionRunCache = AchieveData.motionRunCache
        } else if (motionFunType == MotionTrackActivity.MotionFunType.Cycling) {
            // Cycling follows the same steps as running with its own sum, counters and best
            // distance.
            AchieveData.motionCyclingSumCache.current += distance
            val motionAchieve = if (AppPrefs.company == 0) {
                AchieveData.motionCycling.filter {
                    it.isSingleTime && it.distance <= distance
                }
            } else {
                AchieveData.motionCycling.filter {
                    it.isSingleTime && it.britishDistance <= UnitConversion.convertDistance(
                        0,
                        distance,
                        AppPrefs.company,
                        2
                    )
                }
            }
            motionAchieve.forEachIndexed { index, achieveDistance ->
                val motionAchieveCache =
                    AchieveData.motionCyclingCache.firstOrNull { it.level == achieveDistance.level }
                motionAchieveCache?.apply {
                    this.count += 1
                }
                if (index != motionAchieve.size - 1) {
                    motionAchieveCache?.lastCount = motionAchieveCache?.count ?: 0
                }
            }
            val lastMaxs =
                AchieveData.motionMaxCache.firstOrNull { it.type == AchieveType.Cycling }
            if (lastMaxs != null && lastMaxs.distance < distance) {
                lastMaxs.distance = distance
                AchieveData.motionMaxCache = AchieveData.motionMaxCache
            }
            AchieveData.motionCyclingSumCache = AchieveData.motionCyclingSumCache
            AchieveData.motionCyclingCache = AchieveData.motionCyclingCache
        } else if (motionFunType == MotionTrackActivity.MotionFunType.Walk) {
            // Walking follows the same steps as running with its own sum, counters and best
            // distance.
            AchieveData.motionWalkSumCache.current += distance
            val motionAchieve = if (AppPrefs.company == 0) {
                AchieveData.motionWalk.filter {
                    it.isSingleTime && it.distance <= distance
                }
            } else {
                AchieveData.motionWalk.filter {
                    it.isSingleTime && it.britishDistance <= UnitConversion.convertDistance(
                        0,
                        distance,
                        AppPrefs.company,
                        2
                    )
                }
            }
            motionAchieve.forEachIndexed { index, achieveDistance ->
                val motionAchieveCache =
                    AchieveData.motionWalkCache.firstOrNull { it.level == achieveDistance.level }
                motionAchieveCache?.apply {
                    this.count += 1
                }
                if (index != motionAchieve.size - 1) {
                    motionAchieveCache?.lastCount = motionAchieveCache?.count ?: 0
                }
            }
            val lastMaxs =
                AchieveData.motionMaxCache.firstOrNull { it.type == AchieveType.Walking }
            if (lastMaxs != null && lastMaxs.distance < distance) {
                lastMaxs.distance = distance
                AchieveData.motionMaxCache = AchieveData.motionMaxCache
            }
            AchieveData.motionWalkSumCache = AchieveData.motionWalkSumCache
            AchieveData.motionWalkCache = AchieveData.motionWalkCache
        }
        // Each finished session triggers a promotion check without a dialog, and then a type 3
        // report.
        if (checkBePromoted(null, false) != null) {
            (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore)
                .postEvent(AchieveEvent(), AchieveEvent::class.java.name)
        }
        report(3)
    }

    fun trainComplete (count: Int = 1) {
        // Adds count to the training total. A tier becomes pending once the total reaches a
        // training threshold above lastLevel.train.
        AchieveData.trainCache.current += count
        AchieveData.trainCache = AchieveData.trainCache
        if (checkBePromoted(null, false) != null) {
            (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore)
                .postEvent(AchieveEvent(), AchieveEvent::class.java.name)
        }
        report(3)
    }
}
