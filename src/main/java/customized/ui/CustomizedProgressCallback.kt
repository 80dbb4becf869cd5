/*
 * Handles every event and click of the training-progress screen by `type`. Some branches close the
 * screen, open the BMI or development screens with a click report, or reload the weight list when
 * step, tab or snapshot events arrive. Others draw the weight chart from a date-keyed map, fill
 * the record view, or start a two-dialog delete confirmation. The else branch returns a String
 * label for a chart x value, which is why the function returns Any?. Branch 6 turns each weight's
 * timestamp into a Float x value. The else branch matches labels against that same conversion.
 */
package customized.ui

import app.calc.StepMetrics
import app.providers.VoidCallback
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.healthapplines.android.stepcounter.R
import com.draratia.db.entity.WeightEntity
import com.draratia.report.EventReport
import com.draratia.ui.activity.DevelopmentActivity
import com.draratia.ui.activity.bmi.BMICalculateActivity
import com.draratia.ui.activity.customized.CustomizedProgressActivity
import com.draratia.ui.dialog.CommonTipDialog
import com.draratia.ui.viewmodel.CustomizedProgressViewModel
import app.touch.AppContext
import app.events.ActivityNavigator
import events.EmptyMarkerEvent
import app.events.FitnessGoSnapshot
import app.events.StepChangedEvent
import app.events.TabChangeEvent
import collections.CollectionUtils
import com.draratia.model.CustomizedTrainRecord
import app.storage.DateUtils

class CustomizedProgressCallback(val activity: CustomizedProgressActivity, val type: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val activity = activity
        return when (type) {
            0 ->  {
                // The payload is cast but unused. Any EmptyMarkerEvent simply closes the screen.
                val emptyMarkerEvent = p1 as EmptyMarkerEvent
                activity.finish()
                Unit
            }
            1 ->  {
                ActivityNavigator.startActivity(activity , BMICalculateActivity::class )
                EventReport.reportEventName("Customized_TrainingProgress_BMI_Click")
                Unit
            }
            2 ->  {
                DevelopmentActivity.open(activity)
                EventReport.reportEventName("Customized_TrainingProgress_FoodCalories_Click")
                Unit
            }
            3 ->  {
                val stepChangedEvent = p1 as StepChangedEvent
                (activity.viewModel as CustomizedProgressViewModel).loadWeightList(2)
                Unit
            }
            4 ->  {
                val tabChangeEvent = p1 as TabChangeEvent
                (activity.viewModel as CustomizedProgressViewModel).loadWeightList(3)
                Unit
            }
            5 ->  {
                val fitnessGoSnapshot = p1 as FitnessGoSnapshot
                (activity.viewModel as CustomizedProgressViewModel).loadWeightList(3)
                Unit
            }
            6 ->  {
                // The cast is unchecked. Keys must use the same "yyyy-MM-dd" pattern as todayKey,
                // or today's value is never found.
                val weightMap = p1 as LinkedHashMap<String, WeightEntity>
                val binding=activity.binding
                val todayKey = DateUtils.formatMillisWithPattern(System.currentTimeMillis(),"yyyy-MM-dd")
                // When there is no entry for today, the value text keeps whatever it showed
                // before.
                weightMap.get(todayKey)?.apply {
                    binding.chartBinding.tvValue.text = StepMetrics.convertWeight(weight).toString()
                }

                val lineData = ArrayList<Entry>()
                var maxY = 0f
                var minY = 0f
                weightMap.values.apply {
                    forEach {
                        StepMetrics.convertWeight(it.weight).apply {
                            // Each point's x is the timestamp in milliseconds as a Float, added in
                            // map iteration order. The range code below takes the first and last
                            // points as the ends, so insertion order must be chronological.
                            lineData.add(Entry(it.timestamp.toFloat(),this))
                            if (minY==0f||minY>this) minY=this
                            if (maxY==0f||maxY<this) maxY=this
                        }
                    }
                }

                val xAxis = binding.chartBinding.quxianView.xAxis
                // With few points, widen the x range by two days on each side
                if (lineData.isNotEmpty() && lineData.size<5){
                    // The offset is 1 × 24 × 60 × 60 × 1000 × 2 = 172,800,000 ms, which is two
                    // days. For example, one point at T gives an axis from T − 172,800,000 to T +
                    // 172,800,000. With five or more points, the limits are left as they were.
                    var minX = (lineData[0].x)-1f*24*60*60*1000*2
                    xAxis.setAxisMinimum(minX)
                    var maxX = lineData[lineData.size - 1].x + 1f* 24 * 60 * 60 * 1000 * 2
                    xAxis.setAxisMaximum(maxX)
                }

                // Sets an empty label, a dashed line (10 on, 10 off, phase 0), a filled area and
                // cubic-bezier smoothing, with hidden values and solid circles.
                val set1= LineDataSet(lineData,"")
                set1.setDrawValues(false)
                set1.setDrawIcons(false)
                set1.setCircleColor( activity.resources.getColor(R.color.c5))
                set1.setColor( activity.resources.getColor(R.color.c5))
                set1.setLineWidth( 1.5f)
                set1.enableDashedLine(10f, 10f, 0f)
                set1.setDrawFilled(true)
                set1.mode=LineDataSet.Mode.CUBIC_BEZIER
                set1.setDrawCircleHole(false)
                val dataSets: ArrayList<LineDataSet> = ArrayList()
                dataSets.add(set1)
                val barData= LineData(dataSets)
                binding.chartBinding.quxianView.apply {
                    setData(barData)
                    // setData alone does not make the chart recompute from the new data set.
                    // notifyDataSetChanged does that.
                    notifyDataSetChanged()
                }
                Unit
            }
            7 ->  {
                p1 as List<CustomizedTrainRecord>?
                activity.binding.recordView.setData(p1!!)
                Unit
            }
            8 ->  {
                // The Boolean value is not inspected. The screen closes whether it is true or
                // false.
                p1 as Boolean
                activity.finish()
                Unit
            }
            9 ->  {
                // This is the first of two confirmations. Confirming it runs
                // CustomizedProgressDialogCallback type 0, which shows the second dialog.
                CommonTipDialog(
                    activity.getString(R.string.App_DeleteDialoge_Title),
                    AppContext.getApplication().getString(R.string. App_MakePlan64),
                    null
                ).apply {
                    onConfirmCallback = CustomizedProgressDialogCallback(activity,0)
                    confirmText = activity.getString(R.string.App_Sleep_Content79)
                    onCloseCallback = VoidCallback(20)
                    closeText = activity.getString(R.string.App_No)
                }.show(activity.getSupportFragmentManager(), "")
                Unit
            }
        else -> {
                // Maps a chart x value back to a "MM-dd" label. It returns "" when the weight list
                // has no value or no timestamp matches exactly.
                val floatValue = p1 as Float
                var s = ""
                val weightMap=(activity.viewModel as CustomizedProgressViewModel).weightList.value
                if (weightMap!=null){
                    // The match is exact Float equality. It works because x values were built with
                    // the same toFloat conversion in branch 6.
                    var conditionFunction: (Float) -> Boolean = { it== floatValue}
                    val resultMap = weightMap.filterValues { it != null && conditionFunction(it.timestamp.toFloat()) } as LinkedHashMap<String, WeightEntity>
                    if (resultMap.isNotEmpty()){
                        // If several entries share the same Float timestamp, the first in map
                        // order supplies the label.
                        s = DateUtils.formatMillisAsDate((CollectionUtils.firstItem(resultMap.values) as WeightEntity).timestamp,"MM-dd")
                    }
                }
                s
            }
        }
    }
}
