/*
 * Fills the day report's calorie card: a daily total, a per-hour average and an hourly bar chart.
 * setData takes one of three paths. When there is no step target and no steps, or when there is no
 * hourly data, it shows zero text and a blank chart spanning the day of time, with a fixed y-axis
 * maximum of 100. Otherwise it reads the totals from dayStepInfo and draws one bar per entry in
 * hourDatas. Labels appear only at every fourth index after 0; all other indices get empty
 * strings, so the chart gets one label per bar.
 */
package com.draratia.ui.fragment.home.report

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutReportDayCaloriesBarBinding
import numbers.roundHalfUp
import report.ReportDayStepInfo
import app.strings.ResourceHelper
import collections.CollectionUtils as ListUtils
import java.text.SimpleDateFormat
import java.util.Calendar

class ReportDayCaloriesBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding =
        LayoutReportDayCaloriesBarBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(time: Long, dayStepInfo: ReportDayStepInfo) {

        val dayStartCalendar = ReportDataHelper.toStartOfDayCalendar(time)
        // HH:mm in the default locale; for hour-aligned timestamps the labels read like 04:00.
        val hourFormat = SimpleDateFormat("HH:mm")
        //无目标无步数
        if ((dayStepInfo.stepTarget == 0) && (dayStepInfo.stepTotal == 0)) {
            binding.valueTotalView.text = "0kcal"
            binding.averageStepView.text =
                String.format(
                    ResourceHelper.getString(R.string.App_Report_Day_Average_Hour_Calories),
                    "0"
                )

            val dayStartTime = dayStartCalendar.timeInMillis

            //次日的开始-1毫秒，用于计算某一天
            dayStartCalendar.add(Calendar.DAY_OF_YEAR, 1)
            val dayEndTime = dayStartCalendar.timeInMillis - 1


            val labels = ArrayList<String>()
            // Starts with seven zeros; the padding loop after the hour walk extends it to one zero
            // per hour label.
            val values = ListUtils.toArrayList(
                arrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f)
            )
            dayStartCalendar.timeInMillis = dayStartTime
            var index = 0
            while (dayStartCalendar.timeInMillis < dayEndTime) {
                // Index 0 (midnight) is left blank, so on a 24-hour day the labels are 04:00,
                // 08:00, 12:00, 16:00 and 20:00, and 19 entries are empty.
                if ((index != 0) && (index % 4 == 0)) {
                    val hour = hourFormat.format(dayStartCalendar.timeInMillis)
                    labels.add(hour)
                } else {
                    labels.add("")
                }
                index++
                dayStartCalendar.add(Calendar.HOUR_OF_DAY, 1)
            }
            // Pads values to the label count, e.g. from 7 zeros to 24 on a 24-hour day, so each
            // label has a bar.
            while (values.size < labels.size) values.add(0f)
            binding.barChartView.setData(values, labels, 100)

        } else {
            val hourDatas = dayStepInfo.hourDatas
            // Reached when a target or steps exist but there is no hourly breakdown; this draws
            // the same zero state as the first branch.
            if (hourDatas.isNullOrEmpty()) {
                binding.valueTotalView.text = "0kcal"
                binding.averageStepView.text =
                    String.format(
                        ResourceHelper.getString(R.string.App_Report_Day_Average_Hour_Calories),
                        "0"
                    )

                val dayStartTime = dayStartCalendar.timeInMillis

                //次日的开始-1毫秒，用于计算某一天
                dayStartCalendar.add(Calendar.DAY_OF_YEAR, 1)
                val dayEndTime = dayStartCalendar.timeInMillis - 1

                val labels = ArrayList<String>()
                val values = ListUtils.toArrayList(
                    arrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f)
                )
                dayStartCalendar.timeInMillis = dayStartTime
                var index = 0
                while (dayStartCalendar.timeInMillis < dayEndTime) {
                    if ((index != 0) && (index % 4 == 0)) {
                        val hour = hourFormat.format(dayStartCalendar.timeInMillis)
                        labels.add(hour)
                    } else {
                        labels.add("")
                    }
                    index++
                    dayStartCalendar.add(Calendar.HOUR_OF_DAY, 1)
                }
                while (values.size < labels.size) values.add(0f)
                binding.barChartView.setData(values, labels, 100)
            } else {
                //当天总卡路里
                binding.valueTotalView.text = "${dayStepInfo.calories}kcal"

                //平均每小时卡路里
                val avgCalorie = (dayStepInfo.calories * 1f / 24).roundHalfUp(2)
                // The average always divides the day total by 24, whatever the number of entries
                // in hourDatas; the * 1f keeps an integer total from truncating. For example, 300
                // kcal gives 12.5.
                binding.averageStepView.text = String.format(
                    ResourceHelper.getString(R.string.App_Report_Day_Average_Hour_Calories),
                    avgCalorie.toString()
                )

                val values = ArrayList<Float>()
                val labels = ArrayList<String>()

                //逐小时填充柱状图，每4小时显示一个时间标签
                hourDatas.forEachIndexed { index, hourData ->
                    if ((hourData.stepTarget == 0) && (hourData.stepTotal == 0)) {
                        // An hour with neither a target nor steps plots 0, even if its calories
                        // field holds a value.
                        values.add(0.0f)
                    } else {
                        val padding = hourData.calories
                        values.add(padding)
                    }
                    if ((index != 0) && (index % 4 == 0)) {
                        // Labels come from each entry's own time, not a calendar walk, so the axis
                        // follows the timestamps that hourDatas carries.
                        labels.add(hourFormat.format(hourData.time))
                    } else {
                        labels.add("")
                    }
                }

                // The y-axis maximum is derived from the plotted values, unlike the fixed 100 used
                // on both zero paths.
                val maxValue = ReportDataHelper.getMaxYAxisValue(values)
                binding.barChartView.setData(values, labels, maxValue)

            }
        }
    }
}
