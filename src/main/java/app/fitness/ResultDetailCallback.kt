/*
 * Dispatches one callback type over many result-screen events: caseId, fixed at construction,
 * picks the branch, and the argument o is cast to the type that branch expects, such as
 * ResultData, ResultMinKmData, a View or an OnBackPressedCallback. The data branches read the
 * activity's goEntity, motionType, totalDistance and kmDurList, then write into its view bindings
 * and adapters. Values are converted with UnitConversion and labelled with units from AppPrefs.
 * The click branches report events and start other activities, and the back branch finishes the
 * activity.
 */
package app.fitness

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import com.facebook.appevents.UnitConversion
import com.healthapplines.android.stepcounter.R
import com.draratia.business.customplan.ui.PlanReportActivity
import com.draratia.business.health.model.BrandType
import com.draratia.db.entity.FitnessLocalType
import com.draratia.db.entity.GoType
import com.draratia.model.MotionType
import com.draratia.report.EventReport.reportEventName
import com.draratia.report.EventReport.reportEventWithPairs
import com.draratia.ui.activity.fitness.FitnessMapFullActivity
import com.draratia.ui.activity.fitness.FitnessResultDetailActivity
import com.draratia.ui.activity.fitness.FitnessTimeKmDurActivity
import com.draratia.ui.activity.heartrate.HeartRateActivity
import com.draratia.ui.activity.track.MotionGuideActivity
import com.draratia.ui.activity.track.MotionHistoryActivity
import com.draratia.ui.activity.track.MotionTrackActivity
import com.draratia.ui.viewmodel.FitnessResultDetailModel
import com.draratia.ui.viewmodel.ResultAltData
import com.draratia.ui.viewmodel.ResultBarDur
import com.draratia.ui.viewmodel.ResultBarData
import com.draratia.ui.viewmodel.ResultData
import com.draratia.ui.viewmodel.ResultHourSpeedData
import com.draratia.ui.viewmodel.ResultMinKmData
import com.draratia.ui.viewmodel.ResultStepFrequencyData
import app.format.StringHelpers.concatFloat
import kotlin.Pair
import app.prefs.AppPrefs
import app.storage.DateUtils
import tasks.TaskRunnable
import java.util.concurrent.TimeUnit

class ResultDetailCallback(
    val activity: FitnessResultDetailActivity,
    val caseId: Int
) : (Any?) -> Unit {

    /**
     * A cast that does not match the payload throws ClassCastException. The non-null casts in
     * branches 0, 4, 5 and the View branches also throw on null, while branches 1 to 3 accept null
     * and then do nothing.
     */
    override fun invoke(o: Any?) {
        when (caseId) {
            //海拔与爬升数据
            0 -> {
                val v = o as ResultData
                activity.mViewBind.apply {
                    // The data rows and the head view are hidden when the go is a machine plan or
                    // kmDurList is null or empty; returning here skips every value text below.
                    if (
                        v.fitnessGoWithAll?.fitnessGoEntity?.goType == GoType.PLAN_MACHINE ||
                        (activity.kmDurList != null && activity.kmDurList!!.isEmpty()) ||
                        activity.kmDurList == null
                    ) {
                        icData.llAlt.isVisible = false
                        icData.ivLineAlt.isVisible = false

                        icData.llClimb.isVisible = false
                        icData.ivLineClimb.isVisible = false

                        icData.llUphilSlope.isVisible = false
                        icData.ivLineUphilSlope.isVisible = false

                        icData.llRisingAltitude.isVisible = false
                        icData.ivLineRisingAltitude.isVisible = false

                        icData.llCarbonEmission.isVisible = false
                        icData.ivLineCarbonEmission.isVisible = false

                        activity.headBinding.root.isVisible = false
                        return
                    }
                    // Altitude and climb are converted to the unit chosen by AppPrefs.company and
                    // take label D; the visibility of their rows is left unchanged here.
                    icData.tvAlt.text = UnitConversion.altitudeInUnit(v.altHigh.toFloat(), AppPrefs.company)
                        .toString() + AppPrefs.getMotionLabelD()
                    icData.tvClimb.text = concatFloat(
                        UnitConversion.altitudeInUnit(
                            v.climbed.toFloat(),
                            AppPrefs.company
                        ), AppPrefs.getMotionLabelD()
                    )

                    icData.tvUphilSlope.text = concatFloat(
                        UnitConversion.convertDistance(
                            0,
                            v.uphilSlope.toFloat(),
                            AppPrefs.company,
                            2
                        ), AppPrefs.getMotionLabelC()
                    )
                    icData.tvRisingAltitude.text = concatFloat(
                        UnitConversion.altitudeInUnit(
                            v.risingAltitude.toFloat(),
                            AppPrefs.company
                        ), AppPrefs.getMotionLabelD()
                    )

                    // Slope and rising-altitude rows appear only for cycling, and each divider
                    // line copies its row's visibility so no separator is left without a row.
                    icData.llUphilSlope.isVisible =
                        activity.motionType == MotionTrackActivity.MotionFunType.Cycling
                    icData.ivLineUphilSlope.isVisible =
                        icData.llUphilSlope.isVisible
                    icData.llRisingAltitude.isVisible =
                        activity.motionType == MotionTrackActivity.MotionFunType.Cycling
                    icData.ivLineRisingAltitude.isVisible =
                        icData.llRisingAltitude.isVisible
                }
            }
            //套圈速度
            1 -> {
                val v = o as ResultMinKmData?
                if (v != null) {
                    // Average pace is filled only when goEntity exists, and fvData only for a
                    // GENERAL go of brand APP; max pace and the list below are set either way.
                    if (activity.goEntity != null) {
                        activity.headBinding.averageText.text = FitnessResultDetailActivity.formatPace(v.paceAvg)
                        activity.mViewBind.icData.tvAvgPace.text = FitnessResultDetailActivity.formatPace(v.paceAvg) + "/" + AppPrefs.getDistanceUnit()

                        if (activity.goEntity?.goType == GoType.GENERAL && activity.goEntity?.brandType == BrandType.APP) {
                            activity.mViewBind.fvData.setData(
                                activity.motionType,
                                v.paceAvg
                            )
                        }
                    }
                    activity.headBinding.highText.text = FitnessResultDetailActivity.formatPace(v.maxPace)
                    activity.kmDurAdapter.value.apply {
                        // The adapter's scale takes the larger of the two values, e.g. minPace 420
                        // and maxPace 380 give 420.
                        maxPace = maxOf(v.minPace, v.maxPace)
                        setList(v.resultMinKmDurList)
                    }
                    // The head view shows only with at least one row, totalDistance above 1 and a
                    // GENERAL or PLAN_OUT go, so a distance of 0.8 hides it even when rows exist.
                    activity.headBinding.root.isVisible =
                        (v.resultMinKmDurList.size >= 1) && (activity.totalDistance > 1f) && (activity.goEntity?.goType == GoType.GENERAL || activity.goEntity?.goType == GoType.PLAN_OUT)
                    // The surplus text is set even while hidden. It shows only for a positive
                    // surplusDuration, whose fraction toLong drops before formatting.
                    activity.headBinding.tvSurplus.isVisible = v.surplusDuration > 0.0
                    val surplusText = DateUtils.formatHmsDuration(v.surplusDuration.toLong())
                    UnitConversion.kmTextInUnit(1.0f, AppPrefs.company)
                    activity.headBinding.nameText.text = AppPrefs.getDistanceUnit()
                    activity.headBinding.tvSurplus.text = activity.getString(
                        R.string.App_Motion_39,
                        surplusText
                    )
                    activity.mViewBind.icData.apply {
                        tvMaxSpeed.text = UnitConversion.speedInUnit(
                            v.maxSpeed.toFloat(),
                            AppPrefs.company, 2
                        ).toString() + AppPrefs.getSpeedUnit()
                        // Average speed is distance divided by duration in hours, e.g. 5 over
                        // 1,800,000 ms (0.5 h) gives 10. A missing goEntity or a zero duration gives 0.
                        val hours = (activity.goEntity?.duration ?: 0L).toFloat() / TimeUnit.HOURS.toMillis(1).toFloat()
                        tvAverageSpeed.text = concatFloat(
                            UnitConversion.speedInUnit(
                                if (hours > 0f) activity.totalDistance / hours else 0f,
                                AppPrefs.company, 2
                            ), AppPrefs.getSpeedUnit()
                        )
                        // Cycling shows max speed and hides average speed, and every other type
                        // does the reverse. Average pace appears only for walking, so running
                        // shows average speed alone.
                        llMaxSpeed.isVisible =
                            activity.motionType == MotionTrackActivity.MotionFunType.Cycling
                        ivLineMaxSpeed.isVisible = llMaxSpeed.isVisible
                        llAverageSpeed.isVisible =
                            activity.motionType != MotionTrackActivity.MotionFunType.Cycling
                        ivAverageSpeed.isVisible = llAverageSpeed.isVisible
                        llAvgPace.isVisible =
                            activity.motionType == MotionTrackActivity.MotionFunType.Walk
                        ivLineAvgPace.isVisible =
                            activity.motionType == MotionTrackActivity.MotionFunType.Walk
                    }
                }
            }
            //每公里用时
            2 -> {
                val v = o as ResultBarData?
                if (v != null && v.resultBarDurList.isNotEmpty()) {
                    // OneShotPreDrawListener runs the task once before rvKmDur's next draw, when
                    // its size is known, then removes itself.
                    val rvKmDur = activity.headBinding.rvKmDur
                    //等 rvKmDur 完成测量后再执行
                    OneShotPreDrawListener.add(rvKmDur, TaskRunnable(16, rvKmDur, activity, v))
                    // maxDuration is set before setList so the rebind that setList triggers uses
                    // the new slowest value; elements that are not ResultBarDur are dropped.
                    activity.barDurAdapter.value.apply {
                        maxDuration = v.barSlowest
                        setList(v.resultBarDurList.filterIsInstance<ResultBarDur>())
                    }
                    val viewTop = v.mostFastPos
                    activity.barBinding.rvBarDur.scrollToPosition(viewTop)
                }
            }
            //海拔
            3 -> {
                val v = o as ResultAltData?
                if (v != null) {
                    activity.altBinding.value.let {
                        it.tvHigh.text = UnitConversion.altitudeInUnit(v.altHighest, AppPrefs.company).toString()
                        it.tvAltDif.text = UnitConversion.altitudeInUnit(v.altDif, AppPrefs.company).toString()

                        // An empty altitude list hides the chart; otherwise it is drawn with 0f as
                        // the third argument, where the speed and step charts pass their average.
                        if (v.resultAltList.isEmpty()) {
                            it.chart.visibility = View.GONE
                        } else {
                            activity.drawChart(it.chart, v.resultAltList, 0f)
                        }
                    }
                }
            }
            //速度
            4 -> {
                val v = o as ResultHourSpeedData
                activity.speedBinding.value.also {
                    it.tvHigh.text =
                        UnitConversion.speedInUnit(v.speedHighest, AppPrefs.company, 2).toString()
                    // Uses the same distance-per-hour formula as the average speed row and passes
                    // the result to the chart; a zero duration gives 0.
                    val hours = (activity.goEntity?.duration ?: 0L).toFloat() / TimeUnit.HOURS.toMillis(1)
                    // s is shown as the difference text and passed to drawChart as its third
                    // argument.
                    val s = UnitConversion.speedInUnit(
                        if (hours > 0f) (activity.totalDistance.toDouble() / hours).toFloat() else 0f,
                        AppPrefs.company, 2
                    )
                    it.tvHourSpeedDif.text = s.toString()

                    if (v.resultSpeedList.isEmpty()) {
                        it.chart.visibility = View.GONE
                    } else {
                        activity.drawChart(it.chart, v.resultSpeedList, s)
                    }
                }
            }
            //每分钟步数
            5 -> {
                val v = o as ResultStepFrequencyData
                activity.frequencyBinding.value.let {
                    it.tvHigh.text = "${v.frequencyHighest}"
                    // Steps per minute: stepNum divided by duration in minutes, e.g. 3000 steps
                    // over 1,800,000 ms (30 min) gives 100. The !! throws when goEntity is null. A
                    // zero duration makes the quotient infinite or NaN, which toInt turns into
                    // Int.MAX_VALUE or 0.
                    val stepDif =
                        (activity.goEntity!!.stepNum.toFloat() / (activity.goEntity!!.duration.toFloat() / TimeUnit.MINUTES.toMillis(
                            1
                        ).toFloat())).toInt()
                    it.tvStepDif.text = "$stepDif"

                    if (v.resultFrequencyList.isEmpty()) {
                        it.chart.visibility = View.GONE
                    } else {
                        activity.drawChart(it.chart, v.resultFrequencyList, stepDif.toFloat())
                    }
                }
            }
            //配速
            6 -> {
                (o as View)
                // With no speed entries the click does nothing, so the pace screen is only opened
                // with data.
                if (activity.viewModel.speedEntries.isNotEmpty()) {
                    // A missing goEntity counts as GENERAL. Other go types report From as Walking
                    // when fitnessType is 1 and Running otherwise, and Type as Outdoor only for
                    // PLAN_OUT.
                    val goType = activity.goEntity?.goType ?: GoType.GENERAL
                    if(goType == GoType.GENERAL) {
                        reportEventName("Step_ResultDetail_Pace_Click")
                    } else {
                        reportEventWithPairs("Plan_ResultDetail_Pace_Click",
                            Pair("From", if ((activity.goEntity?.fitnessType ?: 1) == 1) "Walking" else "Running"),
                            Pair("Type", if ((activity.goEntity?.goType ?: GoType.PLAN_OUT) == GoType.PLAN_OUT) "Outdoor" else "Machine"))
                    }
                    FitnessTimeKmDurActivity.start(
                        activity,
                        activity.viewModel.speedEntries
                    )
                }
            }
            //返回
            7 -> {
                (o as OnBackPressedCallback)
                // An unsaved custom-plan go whose progress has reached 100 first opens its plan
                // report. finish runs in every case, so the back press always leaves this screen.
                if (!activity.isSaved &&
                    activity.goEntity?.fitnessLocalType == FitnessLocalType.CUSTOM_PLAN &&
                    activity.progress >= 100f
                ) {
                    val goEntity = activity.goEntity
                    if (goEntity != null) {
                        PlanReportActivity.start(activity, goEntity.customPlanId)
                    }
                }
                activity.finish()
            }
            //查看地图
            8 -> {
                (o as View)
                reportEventName("Sports_ExpandMap_Click")
                // A missing goEntity passes id 0L to the map screen.
                FitnessMapFullActivity.start(
                    activity,
                    activity.goEntity?.id ?: 0L
                )
            }
            // Opens the history screen with Source.FITNESS.
            9 -> {
                (o as View)
                MotionHistoryActivity.start(activity, MotionHistoryActivity.Source.FITNESS)
            }
            10 -> {
                (o as View)
                // Opens the guide screen for MotionType.STRETCH.
                MotionGuideActivity.start(activity, MotionType.STRETCH)
            }
            //心率
            else -> {
                (o as View)
                // Every caseId not matched above, including negative ones, ends here and opens the
                // heart-rate screen with OpenFrom.Motion.
                HeartRateActivity.start(activity, HeartRateActivity.OpenFrom.Motion)
            }
        }
    }
}
