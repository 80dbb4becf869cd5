/*
 * Loads one stored workout by id on the IO dispatcher and posts it and its plan. It then starts
 * two more coroutines that derive chart and summary data from the workout's detail points. The
 * first walks the points in order. It adds up distance and time between neighbouring points to
 * build per-segment splits, a pace series, a speed curve, altitude statistics and a cadence
 * series. The second runs only when goType isn't GENERAL; it groups points by barId, matches them
 * to the plan's bars in idx order, and posts per-bar time estimates with fastest and slowest
 * marks. Every LiveData here is written only through postValue from background coroutines, so
 * observers receive the results in no fixed order.
 */
package com.draratia.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.frame.work.base.viewmodel.BaseViewModel
import com.frame.work.ext.util.LogUtil
import com.github.mikephil.charting.data.Entry
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.FitnessGoWithAll
import com.draratia.db.entity.FitnessPlanEntity
import com.draratia.db.entity.GoType
import com.draratia.repository.FitnessRepository
import app.fitness.MotionDeleteListener
import geo.GeoUtils as DensityUtils
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import numbers.NumberUtils
import app.prefs.AppPrefs
import app.storage.MmkvHolder

class FitnessResultDetailModel : BaseViewModel() {
    // 运动基础信息
    val goWithAll = MutableLiveData<FitnessGoWithAll>()

    // 详情数据
    val summary = MutableLiveData<ResultData>()

    // 运动详情
    val detailStats = MutableLiveData<ResultMinKmData>()

    // 每组情况
    val barData = MutableLiveData<ResultBarData?>()

    // 海拔图
    val altitudeData = MutableLiveData<ResultAltData>()

    // 所属计划
    val planEntity = MutableLiveData<FitnessPlanEntity?>()

    //每一跑速度图表数据
    val speedEntries: ArrayList<Entry> = ArrayList()

    // 步频
    val cadenceData = MutableLiveData<ResultStepFrequencyData>()

    // 速度图表数据
    val speedChartData = MutableLiveData<ResultHourSpeedData?>()



    /**
     * 删除
     */
    fun deleteEntity(id: Long, listener: MotionDeleteListener) {
        // The listener is invoked on the same IO coroutine, and only after deleteFitnessById has
        // returned, so it runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            FitnessRepository.deleteFitnessById(id)
            listener.invoke()
        }
    }

    /**
     * 查询
     */
    fun loadFitnessGoEntity(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // A missing workout ends the coroutine before anything is posted, so observers keep
            // whatever values they already held.
            val fitnessGoWithAll = SQLDatabase.getInstance().getFitnessGoDao().queryGoWithAll(id) ?: return@launch
            // The plan is queried only when fitnessPlanId is set; otherwise null is posted, which
            // tells observers the workout has no plan.
            val planEntity = fitnessGoWithAll.fitnessGoEntity.fitnessPlanId?.let {
                SQLDatabase.getInstance().getFitnessPlanDao().queryPlanById(it)
            }

            this@FitnessResultDetailModel.planEntity.postValue(planEntity)
            goWithAll.postValue(fitnessGoWithAll)


            // 数据处理和详情
            viewModelScope.launch(Dispatchers.IO) {
                // An empty detail list skips every chart and summary post in this coroutine;
                // nothing is posted as null here, unlike the bar branch.
                fitnessGoWithAll.fitnessGoDetailsList.takeIf { it.isNotEmpty() }?.let { details ->
                    val detailDurs = ArrayList<ResultMinKmDur>()
                    // mLastentity trails the loop by one point, so each step measures the gap from
                    // the previous point to the current one.
                    var mLastentity = details.first()
                    // This local list, not the class field of the same name, is the speed curve
                    // posted through resultHourSpeedData; the field receives the pace samples at
                    // 157.
                    val speedEntries: ArrayList<Entry> = ArrayList()
                    val resultHourSpeedData = ResultHourSpeedData().also { data ->
                        data.speedHighest = 0f
                        data.resultSpeedList = speedEntries
                    }

                    // 步频
                    var cadenceTime = 0L
                    // stepTotal and cadenceTime collect the steps and milliseconds since the last
                    // cadence point, and both are reset whenever a point is emitted.
                    var stepTotal = 0
                    var stepFrequencyHighest = 0.0
                    val cadenceEntries: ArrayList<Entry> = ArrayList()

                    // 累计的总距离和总时间
                    var mTotalDistanceCalc = 0.0
                    // These totals grow only when a split closes, plus the unclosed tail's
                    // distance on the final point; the posted average pace and leftover time both
                    // depend on them.
                    var mTotalTimeCalc = 0.0
                    // 当前这一段的距离和时间
                    var mBarDistance = 0.0
                    // The open segment; it is cleared each time a split closes.
                    var mBarTime = 0L


                    val resultData = ResultData().also { data ->
                        data.climbed = 0.0
                        data.uphilSlope = 0.0
                        data.risingAltitude = 0.0
                        data.altHigh = 0.0
                        data.fitnessGoWithAll = fitnessGoWithAll
                    }


                    // Starts at 0, so a route that stays entirely below zero altitude leaves
                    // altHigh at 0.
                    var mMaxFloor = 0.0
                    // 积累计算速度的距离
                    var mTotalSpeedDistance = 0.0
                    // 积累计算速度的时间
                    var mTotalSpeedTime = 0L
                    // The lowest and highest minutes-per-distance among closed splits; 0.0 in
                    // mMinKmSpeed means no split has closed yet.
                    var mMinKmSpeed = 0.0
                    var mMaxKmSpeed = 0.0
                    // 公里数
                    var mBarNum = 0
                    // 最大速度
                    var mMaxSpeed = 0.0


                    // max and min stay null until the first altitude change is charted, and they
                    // hold the unconverted value while chart points are converted.
                    val altList = ArrayList<Entry>()
                    var mLastAltitude = 0.0
                    var max: Float? = null
                    var min: Float? = null
                    var altitudeValueTotal = 0F
                    var altitudeCount = 0
                    // Net change from first to last point, with a missing altitude counted as 0;
                    // 120.0 then 135.5 gives 15.5, and a net drop gives a negative value.
                    resultData.risingAltitude = (details.last().altitude ?: 0.0) - (details.first().altitude ?: 0.0)
                    // 60000 ms, used to turn millisecond durations into minutes in the pace and
                    // cadence formulas.
                    val oneMinute = TimeUnit.MINUTES.toMillis(1L)

                    // 运动详情
                    details.forEachIndexed { index, entity ->
                        if (index != 0) {
                            // Missing coordinates become 0.0, and the distance is measured from
                            // those values.
                            val latitude = entity.latitude ?: 0.0
                            val longitude = entity.longitude ?: 0.0
                            val mLastLatitude = mLastentity.latitude ?: 0.0
                            val mLastLongitude = mLastentity.longitude ?: 0.0
                            val calculateDistance = DensityUtils.calcDistance(latitude, longitude, mLastLatitude, mLastLongitude)
                            // curDuration is cumulative, so the gap is its difference from the
                            // previous point; at index 1 the whole curDuration is taken. Example:
                            // 5000 then 8000 at index 2 gives 3000.
                            val calculateTime = entity.curDuration - (if (index == 1) 0L else mLastentity.curDuration)

                            // The same gap feeds three separate accumulators: the split, the pace
                            // sample and, below, the cadence window.
                            mBarDistance += calculateDistance
                            mBarTime += calculateTime

                            // 计算速度的总距离
                            mTotalSpeedDistance += calculateDistance
                            // 计算速度的总时间
                            mTotalSpeedTime += calculateTime
                            // 大于0.3开始记录
                            if (mTotalSpeedDistance >= 0.3) {
                                // Once at least 0.3 of distance has built up, one pace sample is
                                // taken as minutes over distance; 90000 ms over 0.3 gives 1.5 /
                                // 0.3 = 5.0.
                                val flSpeed = (mTotalSpeedTime.toDouble() / oneMinute / mTotalSpeedDistance).toFloat()
                                if (!flSpeed.isNaN() && flSpeed != Float.POSITIVE_INFINITY && flSpeed != Float.NEGATIVE_INFINITY) {
                                    this@FitnessResultDetailModel.speedEntries.add(Entry(entity.curDuration.toFloat(), flSpeed))
                                }
                                // Both accumulators reset after every sample, whether it was kept
                                // or not, so each sample covers a fresh stretch.
                                mTotalSpeedDistance = 0.0
                                mTotalSpeedTime = 0
                            }

                            // 计算的距离大于一公里或者没记录完
                            if (mBarDistance >= 1.0 || (mBarDistance > 0.6 && index == details.size - 1)) {
                                // A split closes at 1.0 of distance, or on the final point once
                                // over 0.6; a shorter tail is not a split, and only its distance
                                // joins the total at 225. Example: 1.02 in 306000 ms gives 5.1 /
                                // 1.02 = 5.0.
                                var mMinPerKm = mBarTime / oneMinute.toDouble() / mBarDistance
                                // 计算速度
                                val mSpeedPerHour = mBarDistance / (mBarTime.toFloat() / TimeUnit.HOURS.toMillis(1L))
                                // 取最大值
                                if (mMaxSpeed < mSpeedPerHour) {
                                    // Speed is distance over hours; 1.02 over 306000 ms is 1.02 /
                                    // 0.085 = 12.0. mMaxSpeed keeps the highest split value.
                                    mMaxSpeed = mSpeedPerHour
                                }

                                // 每跑速度数据
                                val entity = entity.curDuration.toFloat()
                                // BigDecimal rounds half-up to two decimals; it rejects NaN or
                                // infinity, for example when mBarTime is 0, and those fall back to
                                // 0f.
                                val calculateSpeedToKm = try {
                                    BigDecimal(mSpeedPerHour)
                                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                                        .toDouble()
                                        .toFloat()
                                } catch (e: Exception) {
                                    0f
                                }
                                // Chart y values go through speedInUnit with AppPrefs.company,
                                // while mSpeedPerHour itself stays unconverted for the type lookup
                                // and mMaxSpeed.
                                val unitSpeed = com.facebook.appevents.UnitConversion.speedInUnit(calculateSpeedToKm, AppPrefs.company, 2)
                                speedEntries.add(Entry(entity.toFloat(), unitSpeed))

                                // 按运动类型取速度区间
                                val speedSource = when (fitnessGoWithAll.fitnessGoEntity.motionFunType) {
                                    // motionFunType 2 picks the cycling ranges, 1 the walking
                                    // ranges, and any other value the running ranges.
                                    2 -> TrackViewModel.spend.cyclingSpend
                                    1 -> TrackViewModel.spend.walkSpend
                                    else -> {
                                        TrackViewModel.spend.runSpend
                                    }
                                }
                                // The first triple whose bounds, truncated to Int, satisfy second
                                // ≤ speed < third gives its first element as the split's type; a
                                // speed in no range is labelled Slow.
                                val singleSpeedType = speedSource.firstOrNull {
                                    return@firstOrNull mSpeedPerHour >= it.second.toInt() && mSpeedPerHour < it.third.toInt()
                                }?.first ?: TrackViewModel.SpeedType.Slow

                                // 新增一个数据
                                mBarNum += 1

                                mTotalDistanceCalc += mBarDistance
                                mTotalTimeCalc += mBarTime

                                // 修复数据异常
                                if (mBarNum < mTotalDistanceCalc.toInt()) {
                                    // If the split count falls behind the whole part of the total
                                    // distance, it jumps up to match; after a single split of 2.3,
                                    // the count goes from 1 to 2.
                                    mBarNum = mTotalDistanceCalc.toInt()
                                }
                                if (details.size == 1 && mBarDistance < 1.0) {
                                    mMinPerKm = mTotalTimeCalc / oneMinute / mTotalDistanceCalc
                                }
                                // Each split records its number, its time, its minutes per
                                // distance and its speed type.
                                detailDurs.add(ResultMinKmDur(mBarNum, mBarTime, mMinPerKm, singleSpeedType))
                                // 结束计算，归零
                                mBarTime = 0L
                                mBarDistance = 0.0


                                // 找到最大最小配速
                                if (mMinKmSpeed > mMinPerKm || mMinKmSpeed == 0.0) {
                                    // The first closed split always sets the minimum, because 0.0
                                    // marks it empty; after that only smaller values replace it.
                                    mMinKmSpeed = mMinPerKm
                                }
                                if (mMaxKmSpeed < mMinPerKm) {
                                    mMaxKmSpeed = mMinPerKm
                                }
                            } else if (index == details.size - 1) {
                                // The tail's distance enters the total, but its time does not
                                // enter mTotalTimeCalc, so that time shows up in the leftover
                                // duration posted at 351.
                                mTotalDistanceCalc += mBarDistance
                            }

                            // 高度图
                            entity.altitude?.let { altitude ->
                                val altitudeValue = try {
                                    // Rounded half-down to one decimal; 12.25, which a double
                                    // holds exactly, becomes 12.2.
                                    BigDecimal(altitude).setScale(1, BigDecimal.ROUND_HALF_DOWN).toDouble()
                                } catch (e: Exception) {
                                    0.0
                                }
                                LogUtil.log(Log.ASSERT, "alt========================${entity.curDuration.toFloat()}=====$altitudeValue", null, false)
                                // Only changes in the rounded altitude are charted, so 12.3, 12.3,
                                // 12.4 produce points at the first and third readings.
                                if (mLastAltitude != altitudeValue) {
                                    val xValue = entity.curDuration.toFloat()
                                    val yValue = altitudeValue.toFloat()
                                    // The chart y value goes through altitudeInUnit, while max and
                                    // min keep the rounded, unconverted value.
                                    val entry = Entry(xValue, com.facebook.appevents.UnitConversion.altitudeInUnit(yValue, AppPrefs.company))
                                    altList.add(entry)
                                    // 保留最大高度值
                                    if (max == null || max!! < yValue) {
                                        max = yValue
                                    }
                                    if (min == null || min!! > yValue) {
                                        min = yValue
                                    }
                                }
                                // The average adds the raw, unrounded altitude of every point from
                                // index 1 that has one, including repeated readings that were not
                                // charted.
                                altitudeValueTotal += altitude.toFloat()
                                altitudeCount += 1
                                mLastAltitude = altitudeValue
                            }


                            // 每一跑步频数据
                            stepTotal = stepTotal + entity.curStepNum - (if (index == 1) 0 else mLastentity.curStepNum)
                            cadenceTime += calculateTime
                            val isRemain = cadenceTime >= TimeUnit.MINUTES.toMillis(1) // 每分钟步频
                            val isCurrentIndex = index == details.size - 1 // 当前下标等于数组的最后一个
                            val isMultiData = cadenceEntries.size >= 2 && cadenceTime >= TimeUnit.MINUTES.toMillis(1) / 2
                            val isSpringMode = fitnessGoWithAll.fitnessGoEntity.motionFunType == 2
                            // && binds tighter than ||, so a point is emitted in two cases. One: a
                            // full minute has built up, the type isn't 2, and duration exceeds
                            // 90000 ms. Two: this is the last point and the window is over a
                            // minute, or is at least half a minute with two points already
                            // charted.
                            if (isSpringMode.not() && isRemain && fitnessGoWithAll.fitnessGoEntity.run { duration > TimeUnit.MINUTES.toMillis(1) / 2 + TimeUnit.MINUTES.toMillis(1) // 运动时长超过一分半
                            } || isCurrentIndex && (isMultiData || cadenceTime > TimeUnit.MINUTES.toMillis(1))) {
                                val stepFrequency = if (stepTotal != 0) {
                                    // Steps per minute of window time; 170 steps over 60000 ms
                                    // gives 170.0, and the chart keeps the Int part.
                                    stepTotal / (cadenceTime.toDouble() / (TimeUnit.MINUTES.toMillis(1)))
                                } else {
                                    0.0
                                }
                                if (stepFrequencyHighest < stepFrequency) {
                                    stepFrequencyHighest = stepFrequency
                                }
                                val xValue = entity.curDuration.toFloat()
                                val yValue = stepFrequency.toInt().toFloat()
                                cadenceEntries.add(Entry(xValue, yValue))

                                // 计算归零
                                stepTotal = 0
                                cadenceTime = 0L
                            }

                            // 统计最大爬坡 所有爬坡高度 爬坡总距离
                            if (mMaxFloor < (entity.altitude ?: 0.0)) {
                                // altHigh follows the highest raw altitude of points from index 1
                                // onward.
                                mMaxFloor = entity.altitude ?: 0.0
                                resultData.altHigh = mMaxFloor
                            }
                            val entityAltitude = entity.altitude ?: 0.0
                            val mLastAltitude = mLastentity.altitude ?: 0.0
                            // Each rise between neighbouring points with known altitudes adds to
                            // climbed, and its ground distance adds to uphilSlope; 100, 103, 101,
                            // 104 give climbed 6.
                            if (entityAltitude != 0.0 && mLastentity.altitude != null && entityAltitude > mLastAltitude) {
                                resultData.climbed = entityAltitude - mLastAltitude + resultData.climbed
                                resultData.uphilSlope += (DensityUtils.calcDistance(entity.latitude ?: 0.0, entity.longitude ?: 0.0,
                                    mLastentity.latitude ?: 0.0, mLastentity.longitude ?: 0.0))
                            }
                            // Moves the trailing point forward, but only on indexes after 0.
                            mLastentity = entity
                        } else {
                            // 最后一条点数超过两个，并且小于1km，求出平均速度
                            if (index == details.size - 1 && speedEntries.size >= 2 && mBarDistance >= 0.8) {
                                val mSpeedPerHour = mBarDistance / (mBarTime.toFloat() / TimeUnit.HOURS.toMillis(1L))
                                // 取最大值
                                if (mMaxSpeed < mSpeedPerHour) {
                                    mMaxSpeed = mSpeedPerHour
                                }
                                val entity = entity.curDuration.toFloat()
                                val unitSpeed = com.facebook.appevents.UnitConversion.speedInUnit(mSpeedPerHour.toFloat(), AppPrefs.company, 2)
                                speedEntries.add(Entry(entity, unitSpeed))
                            }
                        }
                    }

                    // 异常处理，取平均值 (0 for a zero duration)
                    val hourSpeed = if (fitnessGoWithAll.fitnessGoEntity.duration > 0) mTotalDistanceCalc / (fitnessGoWithAll.fitnessGoEntity.duration.toFloat() / TimeUnit.HOURS.toMillis(1L)) else 0.0
                    // Average speed over the whole duration; 5.0 over 1800000 ms gives 10.0. It
                    // replaces mMaxSpeed when no split closed or when it is higher.
                    if (mMaxSpeed == 0.0 || hourSpeed > mMaxSpeed) {
                        mMaxSpeed = hourSpeed
                    }

                    // 速度曲线图
                    resultHourSpeedData.speedHighest = NumberUtils.roundTo(mMaxSpeed.toFloat(), 2)
                    // The chart starts at the origin. The highest point is raised to the rounded
                    // maximum, in the points' unit, so that the curve reaches the reported top speed.
                    speedEntries.add(0, Entry(0f, 0f))
                    speedEntries.maxByOrNull { it.y }?.also {
                        val unitHighest = com.facebook.appevents.UnitConversion.speedInUnit(resultHourSpeedData.speedHighest, AppPrefs.company, 2)
                        if (it.y < unitHighest) {
                            it.y = unitHighest
                        }
                    }
                    // Posted only for type 2 with at least two points; because the origin is
                    // always inserted, one real point is enough.
                    if (fitnessGoWithAll.fitnessGoEntity.motionFunType == 2 &&
                        speedEntries.size >= 2) {
                        speedChartData.postValue(resultHourSpeedData)
                    }

                    // 海拔图表数据
                    if (altList.isNotEmpty() && fitnessGoWithAll.fitnessGoEntity.goType != GoType.PLAN_MACHINE) {
                        // Without any charted change, max and min fall back to 0.
                        val maxAltitude = max ?: 0F
                        val diffAltitude = NumberUtils.roundDecimal(abs((max ?: 0F) - (min ?: 0F)), 1)
                        // The average divides by the number of altitude readings summed above.
                        val averageAltitude = altitudeValueTotal / altitudeCount.toFloat()
                        altitudeData.postValue(ResultAltData(maxAltitude, diffAltitude, averageAltitude, altList))
                    }

                    // Posted after the loop, so climbed, uphilSlope and altHigh are final.
                    summary.postValue(resultData)

                    // 步频图表数据
                    cadenceEntries.add(0, Entry(0f, 0f))
                    // The inserted origin means a single emitted cadence point is enough to post;
                    // type 2 never gets a cadence chart.
                    if (cadenceEntries.size >= 2 && fitnessGoWithAll.fitnessGoEntity.motionFunType != 2) {
                        cadenceData.postValue(ResultStepFrequencyData(
                            stepFrequencyHighest.toInt(), cadenceEntries
                        ))
                    }
                    // 以下是详情数据处理
                    val minKm = Math.max(fitnessGoWithAll.fitnessGoEntity.duration.toFloat() / oneMinute / mTotalDistanceCalc, mMinKmSpeed)
                    // Average pace over the full duration, never below the fastest split; 1800000
                    // ms over 5.0 gives 6.0.
                    detailStats.postValue(ResultMinKmData(
                        minKm,
                        mMinKmSpeed,
                        mMaxKmSpeed,
                        mMaxSpeed,
                        fitnessGoWithAll.fitnessGoEntity.duration - mTotalTimeCalc,
                        fitnessGoWithAll,
                        detailDurs
                    ))
                }
            }

            // 每一组详情
            if (fitnessGoWithAll.fitnessGoEntity.goType != GoType.GENERAL) {
                // Runs in its own coroutine, parallel to the split calculation.
                viewModelScope.launch(Dispatchers.IO) {
                    // Within each barId group, the point with the highest barStepNum (null counts
                    // as 0) stands for that bar, keyed by barId.
                    fitnessGoWithAll.fitnessGoDetailsList.takeIf { it.isNotEmpty() }?.let { details ->
                        val detailDurs = ArrayList<ResultBarDur>()
                        // 已经分组
                        details.groupBy { it.barId }.map { detail ->
                            // 计算
                            return@map detail.value.maxByOrNull { it.barStepNum ?: 0 }
                        }.filterNotNull().associate {
                            // 使用Map
                            return@associate it.barId to it
                        }.also { detailBarGroups ->
                            detailBarGroups.forEach {
                                LogUtil.log(Log.ASSERT, "dealBarDur===============key===${it.key}===${it.value.barStepNum}}", null, false)
                            }
                            // min starts at Long.MAX_VALUE, so any positive bar time lowers it;
                            // with none, it stays at that value.
                            var mTotalStepTime = 0L
                            var num = 0
                            var min = Long.MAX_VALUE
                            var max = 0L
                            // 拿到计划
                            val planShow = SQLDatabase.getInstance().getFitnessPlanDao().queryPlanWithAll(fitnessGoWithAll.fitnessGoEntity.fitnessPlanId!!)
                            // Bars are visited in idx order, which fixes the positions num refers
                            // to.
                            planShow?.fitnessBarList?.sortedBy {
                                // 按照顺序排序
                                return@sortedBy it.idx
                            }?.forEach {
                                LogUtil.log(Log.ASSERT, "dealBarDur==============fitnessBarEntity.id====${it.id}}", null, false)
                                // 第一步，取出组的ID
                                // 第二步，找到组
                                // 第三步，查找大于0的步频
                                val id = it.id
                                // A plan bar with no recorded point gets 0 steps and 0 duration.
                                val stepNum = if (detailBarGroups.containsKey(id)) {
                                    detailBarGroups[id]?.barStepNum ?: 0
                                } else {
                                    0
                                }
                                val barDuration =
                                    if (detailBarGroups.containsKey(id)) {
                                        detailBarGroups[id]?.barDuration ?: 0L
                                    } else {
                                        0L
                                    }
                                // 按步长估算这一组的距离，再换算成每公里用时
                                val stepHeight = MmkvHolder.getFloat(AppPrefs.getUserHeightOrEstimate() * .4f, "key_user_step_len")
                                val barDistance = ((stepHeight * stepNum) / 100f).toInt()
                                val barTotal = if (barDistance == 0) {
                                    0L
                                } else {
                                    (1000f / barDistance * barDuration).toLong()
                                }
                                // Zero bar times are ignored when finding the minimum.
                                if (1L <= barTotal && barTotal < min) {
                                    min = barTotal
                                }
                                if (barTotal > 0L && barTotal > max) {
                                    max = barTotal
                                }
                                detailDurs.add(ResultBarDur(it.idx, barTotal, false, isFastest = false, isSlowest = false))
                                mTotalStepTime += barTotal
                            }
                            // Every bar equal to min is marked fastest and selected, and num ends
                            // at the last such index; every bar equal to max is marked slowest.
                            detailDurs.forEachIndexed { index, resultBarDur ->
                                if (resultBarDur.barDur == min) {
                                    resultBarDur.isFastest = true
                                    resultBarDur.isSelect = true
                                    num = index
                                }
                                if (resultBarDur.barDur == max) {
                                    resultBarDur.isSlowest = true
                                }
                            }

                            // 平均用时
                            var minPerStep = 0L
                            if (detailDurs.size > 0) {
                                // Zero-time bars count in the divisor, which pulls the average
                                // down.
                                minPerStep = mTotalStepTime / detailDurs.size
                            }
                            // The average is capped at max before posting.
                            barData.postValue(ResultBarData(Math.min(minPerStep, max), min, max, num, detailDurs))
                        }
                    } ?: barData.postValue(null)
                }
            }
        }
    }
}
