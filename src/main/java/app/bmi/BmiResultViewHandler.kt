/*
 * Drives the BMI result page's observers and clicks from one invoke, branching on the kind fixed
 * at construction. Kind 0 receives the date-keyed weight records, caches them on the activity,
 * shows today's weight with its unit, and builds the line chart. Kind 1 turns a chart x value back
 * into a date label by matching record timestamps, so both branches rely on x being the record
 * timestamp. The remaining kinds post a tab switch, hand off to BmiResultActionHandler for retry
 * and reminder results, or open the body fat calculator.
 */
package app.bmi

import collections.CollectionUtils
import android.view.View
import app.events.TabLocation
import app.prefs.AppPrefs
import app.storage.DateUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.facebook.appevents.UnitConversion
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.healthapplines.android.stepcounter.R
import com.draratia.db.entity.WeightEntity
import com.draratia.report.EventReport
import com.draratia.ui.activity.bodyfat.BodyFatCalculateActivity
import com.draratia.ui.activity.bmi.BaseBMICalculateResultActivity
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.dialog.PermissionAlarmDialog
import com.draratia.ui.viewmodel.HealthyModel
import numbers.NumberUtils
import java.util.concurrent.TimeUnit

// Observers and clicks of the BMI result page; kind selects which one this instance runs.
class BmiResultViewHandler(private val activity: BaseBMICalculateResultActivity<*>, private val kind: Int) :
    (Any?) -> Any {
    override fun invoke(it: Any?): Any {
        return when (kind) {
            0 -> {
                // The map is keyed by "yyyy-MM-dd" date strings and stored on the activity before
                // any view is touched.
                activity.viewCache =
                    it as LinkedHashMap<String, WeightEntity>
                val binding = activity.binding
                // Today's record is looked up by formatting the current time with the same
                // pattern; with no record today the weight label keeps its previous text.
                val weightEntity = activity.viewCache[DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd")]
                binding.healthyWeight.let {
                    if (weightEntity != null) {
                        it.tvWeightValue.text =
                            NumberUtils.roundTo(UnitConversion.convertWeight(0, weightEntity.weight, AppPrefs.company, 1), 1).toString()
                    }
                    // Company 0 uses the app's weight-unit string; any other value shows the lbs
                    // label.
                    it.tvWeightCap.text = if (AppPrefs.company == 0) {
                        activity.getString(R.string.FunSteps_Setup_MyInformation_UnitOfWeight)
                    } else {
                        activity.getString(R.string.FunSteps_lbs)
                    }
                    // 0F doubles as "not set", so the first value always replaces it; for weights
                    // 70.2 then 68.5 the loop ends with min 68.5 and max 70.2.
                    var min = 0F
                    var max = 0F
                    // Each record becomes an Entry with x as its timestamp in milliseconds cast to
                    // Float and y as the converted weight, in the map's insertion order.
                    activity.viewCache.values.map { record ->
                        val v = NumberUtils.roundTo(UnitConversion.convertWeight(0, record.weight, AppPrefs.company, 1), 1)
                        Entry(record.timestamp.toFloat(),v ).apply {
                            if (min == 0F || min > v) {
                                min = v
                            }
                            if (max == 0F || max < v) {
                                max = v
                            }
                        }
                    }.toMutableList().let { entrys ->
                        val chart = it.chart
                        val xAxis = chart.xAxis

                        // With few points, pad the x axis by two days on each side
                        if (entrys.size < 5) {
                            entrys.first().x.let { min ->
                                xAxis.setAxisMinimum((min - TimeUnit.MINUTES.toMillis(60 * 48)))
                                xAxis.setAxisMaximum( (entrys.last().x + TimeUnit.MINUTES.toMillis(60 * 48)))
                            }
                        }

                        // One dataset: a dashed cubic Bezier line in color c5, filled below, with
                        // no circles or value labels.
                        chart.setData(LineData(mutableListOf<LineDataSet>().apply {
                            add(LineDataSet(entrys, "").apply {
                                setDrawCircles(false)
                                setDrawValues(false)
                                color = activity.resources.getColor(R.color.c5)
                                setCircleColor(activity.resources.getColor(R.color.c5))
                                lineWidth = 1.5f
                                enableDashedLine(10f, 10f, 0f)
                                setDrawFilled(true)
                                mode = LineDataSet.Mode.CUBIC_BEZIER
                                setDrawCircleHole(false)
                            })

                        }))
                        // The chart is told its data changed before the activity refreshes it.
                        chart.notifyDataSetChanged()
                    }
                }
                activity.refreshHealthyChart()
            }

            1 -> {
                // Reads the view model's weightRecords, not the cache from kind 0; returns "" when
                // records are not loaded or no timestamp matches.
                val floatValue = it as Float
                (activity.viewModel as HealthyModel).weightRecords.value?.let {
                    mutableMapOf<String, WeightEntity>().apply {
                        it.forEach { (key, value) ->
                            if (value.timestamp.toFloat() == floatValue) {
                                put(key, value)
                            }
                        }
                    }.let {
                        if (it.isNotEmpty()) {
                            // With several matches the first in map order gives the "MM-dd" label.
                            DateUtils.formatMillisAsDate(CollectionUtils.first(it.values).timestamp, "MM-dd")
                        } else {
                            ""
                        }
                    }
                } ?: ""
            }

            2 -> {
                // Posts a TabLocation for the TRAIN tab on the application-scoped bus, keyed by
                // its class name, then closes the page.
                it as View
                (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(
                    TabLocation(MainBaseActivity.MainTab.TRAIN),
                    TabLocation::class.java.name
                )
                activity.finish()
            }

            3 -> {
                it as View
                EventReport.reportEventName("BMI_Calculate_ReCalculating_Click")
                // runWithEvent wraps action kind 3, which opens the calculator and finishes this
                // page.
                activity.runWithEvent("BMI_Retry_Calculate", BmiResultActionHandler(activity, 3))
            }

            4 -> {
                it as View
                EventReport.reportEventName("BMI-RemindeMe_Click")
                PermissionAlarmDialog().apply {
                    // The qualified this is needed because inside apply this is the dialog; the
                    // dialog's result runs action kind 1, refreshing reminder visibility.
                    onResult = { BmiResultActionHandler(this@BmiResultViewHandler.activity, 1).invoke() }
                }.show(activity.supportFragmentManager, "")
            }

            else -> {
                it as View
                // Same body fat flow as the hint-window action, but reported with From
                // "ResultsPage" and started with source "BMIResultsPage".
                EventReport.report("BMI_BodyFatRate_Click", Pair("From", "ResultsPage"))
                val userProfile = AppPrefs
                BodyFatCalculateActivity.start(
                    activity,
                    "BMIResultsPage",
                    userProfile.userGender, userProfile.beBornTime, userProfile.userHeight, userProfile.userWeight
                )
                activity.finish()
            }
        }
    }
}
