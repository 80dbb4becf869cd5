/*
 * Fills one section of the long-data result share screen from a value pushed by an observer; a
 * branch code fixed at construction picks the section. The codes map as follows: 0 is altitude
 * rows, 1 is pace and speed, 2 is the per-split duration bars, 3 is the altitude chart, 4 is the
 * hourly speed chart, 5 is the step frequency chart, and any other code handles a click. Each
 * branch reads the fragment's shared state (goEntity, distance, motionFunType, latLngs) and writes
 * into its bindings and adapters, which must already exist when the value arrives. Branches 1 to 3
 * return early on a null value, while branches 0, 4, 5 and the click branch cast without a null
 * check and throw on null.
 */
package fitness.resultshare

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.appevents.UnitConversion
import com.healthapplines.android.stepcounter.R
import com.draratia.business.health.model.BrandType
import com.draratia.databinding.LayoutFitnessResultAltBinding
import com.draratia.databinding.LayoutFitnessResultBardurBinding
import com.draratia.databinding.LayoutFitnessResultSpeedBinding
import com.draratia.databinding.LayoutFitnessResultStepFrequencyBinding
import com.draratia.databinding.LayoutTrainDistanceTypeBinding
import com.draratia.db.entity.GoType
import com.draratia.report.EventReport
import com.draratia.ui.activity.fitness.FitnessResultDetailActivity
import com.draratia.ui.activity.fitness.FitnessTimeKmDurActivity
import com.draratia.ui.activity.fitness.share.item.ResultShareLongDataFragment
import com.draratia.ui.activity.track.MotionTrackActivity
import com.draratia.ui.viewmodel.FitnessResultDetailModel
import com.draratia.ui.viewmodel.ResultAltData
import com.draratia.ui.viewmodel.ResultBarData
import com.draratia.ui.viewmodel.ResultBarDur
import com.draratia.ui.viewmodel.ResultData
import com.draratia.ui.viewmodel.ResultHourSpeedData
import com.draratia.ui.viewmodel.ResultMinKmData
import com.draratia.ui.viewmodel.ResultStepFrequencyData
import app.storage.DateUtils
import app.ui.utils.DensityUtils
import app.format.StringHelpers
import numbers.NumberUtils
import app.prefs.AppPrefs
import java.util.concurrent.TimeUnit

/**
 * An instance is tied to one fragment and one branch code, so the same invoke serves as a
 * different observer per code; the caller must pass the value type that code casts to.
 */
class LongDataResultObserver(
    private val fragment: ResultShareLongDataFragment,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        when (type) {
            // 设置分段数据
            0 -> {
                any as ResultData
                val resultData = fragment.binding.icData
                // A null fitnessGoWithAll or goEntity is not PLAN_MACHINE, so it still reaches the
                // track-point check.
                if (any.fitnessGoWithAll?.fitnessGoEntity?.goType != GoType.PLAN_MACHINE) {
                    // Filled rows need recorded track points; a null or empty latLngs falls
                    // through to the hiding block below.
                    if (!fragment.latLngs.isNullOrEmpty()) {
                        //海拔、坡度
                        resultData.tvAlt.text =
                            UnitConversion.altitudeInUnit((any.altHigh).toFloat(), AppPrefs.company).toString() + AppPrefs.getMotionLabelD()
                        // Altitude values use the company unit setting and the getMotionLabelD
                        // suffix, while slope below uses getMotionLabelC instead.
                        resultData.tvClimb.text = StringHelpers.concatFloat(
                            UnitConversion.altitudeInUnit((any.climbed).toFloat(), AppPrefs.company),
                            AppPrefs.getMotionLabelD()
                        )
                        resultData.tvUphilSlope.text = StringHelpers.concatFloat(
                            UnitConversion.convertDistance(0, (any.uphilSlope).toFloat(), AppPrefs.company, 2),
                            AppPrefs.getMotionLabelC()
                        )
                        resultData.tvRisingAltitude.text = StringHelpers.concatFloat(
                            UnitConversion.altitudeInUnit((any.risingAltitude).toFloat(), AppPrefs.company),
                            AppPrefs.getMotionLabelD()
                        )
                        // Slope and rising altitude rows appear only for cycling, and each divider
                        // copies its row's visibility, so the row must be set first.
                        resultData.llUphilSlope.visibility =
                            if (fragment.motionFunType == MotionTrackActivity.MotionFunType.Cycling) View.VISIBLE else View.GONE
                        resultData.ivLineUphilSlope.visibility =
                            if (resultData.llUphilSlope.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                        resultData.llRisingAltitude.visibility =
                            if (fragment.motionFunType == MotionTrackActivity.MotionFunType.Cycling) View.VISIBLE else View.GONE
                        resultData.ivLineRisingAltitude.visibility =
                            if (resultData.llRisingAltitude.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                        // The average pace row and its divider show only for walking.
                        resultData.llAvgPace.visibility =
                            if (fragment.motionFunType == MotionTrackActivity.MotionFunType.Walk) View.VISIBLE else View.GONE
                        resultData.ivLineAvgPace.visibility =
                            if (fragment.motionFunType != MotionTrackActivity.MotionFunType.Walk) View.GONE else View.VISIBLE
                        // Returning here keeps the hiding block below from undoing the rows just
                        // filled.
                        return
                    }
                }
                // Reached for machine plans or when no track points exist, this hides the
                // altitude, climb, slope, rising altitude and carbon emission rows with their
                // dividers, plus the whole per-km duration section.
                resultData.llAlt.visibility = View.GONE
                resultData.ivLineAlt.visibility = View.GONE
                resultData.llClimb.visibility = View.GONE
                resultData.ivLineClimb.visibility = View.GONE
                resultData.llUphilSlope.visibility = View.GONE
                resultData.ivLineUphilSlope.visibility = View.GONE
                resultData.llRisingAltitude.visibility = View.GONE
                resultData.ivLineRisingAltitude.visibility = View.GONE
                resultData.llCarbonEmission.visibility = View.GONE
                resultData.ivLineCarbonEmission.visibility = View.GONE
                fragment.kmDurBinding().root.visibility = View.GONE
                // The train distance binding is read only after trainRendered is set, so its lazy
                // value is not forced early.
                if (fragment.trainRendered) {
                    (fragment.trainDistanceBinding.value as LayoutTrainDistanceTypeBinding).groupLevel.visibility = View.GONE
                }
            }
            // 配速相关
            1 -> {
                // A null value ends this branch, but a non-null value of another type throws.
                any as ResultMinKmData? ?: return
                // Average pace texts need goEntity, and the pace chart is fed only for general
                // workouts of APP brand.
                if (fragment.goEntity != null) {
                    fragment.kmDurBinding().averageText.text = ResultShareLongDataFragment.formatPace(any.paceAvg)
                    fragment.binding.icData.tvAvgPace.text = ResultShareLongDataFragment.formatPace(any.paceAvg) + "/" + AppPrefs.getDistanceUnit()
                    if (fragment.goEntity?.goType == GoType.GENERAL) {
                        if (fragment.goEntity?.brandType == BrandType.APP) {
                            fragment.binding.fvData.setData(fragment.motionFunType, any.paceAvg)
                        }
                    }
                }
                // The adapter's maxPace is the larger of the two bounds; for example, minPace 300
                // and maxPace 420 give 420.
                fragment.kmDurBinding().highText.text = ResultShareLongDataFragment.formatPace(any.maxPace)
                (fragment.kmDurAdapter.value as FitnessResultDetailActivity.RvKmDurAdapter).maxPace = maxOf(any.minPace, any.maxPace)
                //设置用时公里列表
                (fragment.kmDurAdapter.value as FitnessResultDetailActivity.RvKmDurAdapter).setList(any.resultMinKmDurList)
                // The per-km section shows only with at least one split, a distance over 1.0 and a
                // GENERAL or PLAN_OUT goal; a null goEntity or a distance of 0.8 hides it.
                val showLayout =
                    any.resultMinKmDurList.size >= 1 && fragment.distance > 1.0F && (fragment.goEntity?.goType == GoType.GENERAL || fragment.goEntity?.goType == GoType.PLAN_OUT)
                fragment.kmDurBinding().root.visibility = if (showLayout) View.VISIBLE else View.GONE
                // The remaining-time line shows only for a positive surplusDuration, which is
                // truncated to whole units before formatting.
                fragment.kmDurBinding().tvSurplus.visibility = if (any.surplusDuration > 0.0) View.VISIBLE else View.GONE
                val duration = DateUtils.formatDuration(any.surplusDuration.toLong())
                UnitConversion.kmTextInUnit(1.0F, AppPrefs.company)
                fragment.kmDurBinding().nameText.text = AppPrefs.getDistanceUnit()
                fragment.kmDurBinding().tvSurplus.text = fragment.getString(R.string.App_Motion_39, duration)

                val resultData = fragment.binding.icData
                val maxSpeed = UnitConversion.speedInUnit(
                    any.maxSpeed.toFloat(),
                    AppPrefs.company,
                    2
                )
                // The max-speed row shows the highest speed in the user's unit.
                resultData.tvMaxSpeed.text = maxSpeed.toString() + AppPrefs.getSpeedUnit()
                // Average speed is distance divided by duration in hours; for example, 5.0 over
                // 1,800,000 ms, which is 0.5 h, gives 10.0. A null entity skips the average speed,
                // and a zero duration gives 0.
                val speed = fragment.goEntity?.let { goEntity ->
                    StringHelpers.concatFloat(
                        UnitConversion.speedInUnit(
                            if (goEntity.duration > 0) (fragment.distance) / (goEntity.duration.toFloat() / TimeUnit.HOURS.toMillis(1L)) else 0f,
                            AppPrefs.company,
                            2
                        ), AppPrefs.getSpeedUnit()
                    )
                }
                // A null goEntity leaves the previous average speed text untouched.
                if (speed != null) resultData.tvAverageSpeed.text = speed
                // Cycling shows the max speed row and hides average speed; every other type shows
                // average speed and hides max speed.
                resultData.llMaxSpeed.visibility =
                    if (fragment.motionFunType == MotionTrackActivity.MotionFunType.Cycling) View.VISIBLE else View.GONE
                resultData.ivLineMaxSpeed.visibility =
                    if (resultData.llMaxSpeed.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                resultData.llAverageSpeed.visibility =
                    if (fragment.motionFunType != MotionTrackActivity.MotionFunType.Cycling) View.VISIBLE else View.GONE
                resultData.ivAverageSpeed.visibility =
                    if (resultData.llAverageSpeed.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                resultData.llAvgPace.visibility =
                    if (fragment.motionFunType == MotionTrackActivity.MotionFunType.Walk) View.VISIBLE else View.GONE
                resultData.ivLineAvgPace.visibility =
                    if (fragment.motionFunType != MotionTrackActivity.MotionFunType.Walk) View.GONE else View.VISIBLE
            }
            // 每公里时间横向排列相关
            2 -> {
                // A null value ends this branch.
                any as ResultBarData? ?: return
                val viewLine = (fragment.barDurBinding.value as LayoutFitnessResultBardurBinding).viewLine
                val params = viewLine.layoutParams as ConstraintLayout.LayoutParams
                // The marker line sits above the bar base by the 138 dp bar height scaled by the
                // fastest-to-slowest ratio, plus an 18 dp offset, all converted to pixels.
                val height = DensityUtils.dpToPx(fragment, 138).toFloat()
                val slowest = any.barSlowest
                params.bottomMargin = (any.barFastest / slowest * height + DensityUtils.dpToPx(fragment, 18)).toInt()
                viewLine.layoutParams = params
                (fragment.barDurAdapter.value as FitnessResultDetailActivity.RvBarDurAdapter).maxDuration = slowest
                (fragment.barDurAdapter.value as FitnessResultDetailActivity.RvBarDurAdapter).setList(any.resultBarDurList.filterIsInstance<ResultBarDur>())
                (fragment.barDurBinding.value as LayoutFitnessResultBardurBinding).rvBarDur.scrollToPosition(any.mostFastPos)
            }
            // 海拔爬升下降相关
            3 -> {
                // A null value or an uncreated altitude binding ends this branch.
                any as ResultAltData? ?: return
                val binding = fragment.altBinding.value as LayoutFitnessResultAltBinding? ?: return
                binding.tvHigh.text = UnitConversion.altitudeInUnit(any.altHighest, AppPrefs.company).toString()
                binding.tvAltDif.text = UnitConversion.altitudeInUnit(any.altDif, AppPrefs.company).toString()
                // An empty altitude list hides the chart; otherwise the chart gets a reference
                // line at 0.
                if (any.resultAltList.isEmpty()) {
                    binding.chart.visibility = View.GONE
                } else {
                    fragment.setupLineChart(binding.chart, any.resultAltList, 0.0F)
                }
            }
            // 小时速度图相关
            4 -> {
                // Here the binding is cast without a null check, so the speed layout must already
                // exist.
                any as ResultHourSpeedData
                val binding = fragment.speedBinding.value as LayoutFitnessResultSpeedBinding
                binding.tvHigh.text = UnitConversion.speedInUnit(any.speedHighest, AppPrefs.company, 2).toString()
                // Same average-speed formula as type 1, but a null goEntity gives a zero duration,
                // and a zero duration gives 0; the result is also the reference line passed to the chart.
                val hours = (fragment.goEntity?.duration ?: 0L).toFloat() / TimeUnit.HOURS.toMillis(1L)
                val averageSpeed = UnitConversion.speedInUnit(
                    if (hours > 0f) (fragment.distance.toDouble() / hours).toFloat() else 0f,
                    AppPrefs.company,
                    2
                )
                // The average speed from above is both the shown difference value and the chart's
                // reference line.
                binding.tvHourSpeedDif.text = averageSpeed.toString()
                if (any.resultSpeedList.isEmpty()) {
                    binding.chart.visibility = View.GONE
                } else {
                    fragment.setupLineChart(binding.chart, any.resultSpeedList, averageSpeed)
                }
            }
            // 步频图相关
            5 -> {
                // The step frequency average needs goEntity, and a null value throws at the !!
                // below.
                any as ResultStepFrequencyData
                val binding = fragment.stepFrequencyBinding.value as LayoutFitnessResultStepFrequencyBinding
                binding.tvHigh.text = any.frequencyHighest.toString()
                val stepNum = fragment.goEntity!!.stepNum.toFloat()
                // Steps per minute come from stepNum over duration in minutes, truncated to an
                // Int; for example, 3000 steps over 1,800,000 ms, which is 30 min, gives 100.
                val lowest = (stepNum / (fragment.goEntity!!.duration.toFloat() / TimeUnit.MINUTES.toMillis(1L))).toInt()
                binding.tvStepDif.text = lowest.toString()
                // An empty frequency list hides the chart, and a non-empty list uses the average
                // as its reference line.
                if (any.resultFrequencyList.isEmpty()) {
                    binding.chart.visibility = View.GONE
                } else {
                    fragment.setupLineChart(binding.chart, any.resultFrequencyList, lowest.toFloat())
                }
            }
            // 点击配速详情
            else -> {
                // The click does nothing unless the view model holds speed entries.
                any as View
                if ((fragment.viewModel() as FitnessResultDetailModel).speedEntries.isNotEmpty()) {
                    // A null goEntity counts as a general workout and reports the step event.
                    if ((fragment.goEntity?.goType ?: GoType.GENERAL) == GoType.GENERAL) {
                        EventReport.reportEventName("Step_ResultDetail_Pace_Click")
                    } else {
                        // fitnessType 1 or null reports Walking and any other value reports
                        // Running; a PLAN_OUT goal reports Outdoor and any other goal reports
                        // Machine.
                        val from = fragment.goEntity?.fitnessType ?: 1
                        val fromString = if (from == 1) "Walking" else "Running"
                        val fitnessType = if ((fragment.goEntity?.goType ?: GoType.PLAN_OUT) == GoType.PLAN_OUT) "Outdoor" else "Machine"
                        EventReport.reportEventWithPairs(
                            "Plan_ResultDetail_Pace_Click",
                            Pair("From", fromString),
                            Pair("From", fitnessType)
                        )
                    }
                    // Opens the pace detail screen with the same speed entries that gated the
                    // click.
                    FitnessTimeKmDurActivity.start(
                        fragment.requireActivity(),
                        (fragment.viewModel() as FitnessResultDetailModel).speedEntries
                    )
                }
            }
        }
    }

}
