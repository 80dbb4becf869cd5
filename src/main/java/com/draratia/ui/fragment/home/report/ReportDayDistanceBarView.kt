/*
 * Fills the day report's distance card: a daily total in km, a per-hour average and an hourly bar
 * chart in metres. setData takes one of three paths. When there is no step target and no steps, or
 * when there is no hourly data, it shows zero text and a blank chart across the day of time, with
 * a fixed y-axis maximum of 100. Otherwise the total and average come from dayStepInfo.distance,
 * and there is one bar per hourDatas entry, converted from km by multiplying by 1000. Labels
 * appear only at every fourth index after 0.
 */
package com.draratia.ui.fragment.home.report

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutReportDayDistanceBarBinding
import numbers.roundHalfUp
import report.ReportDayStepInfo
import app.strings.ResourceHelper
import collections.CollectionUtils as ListUtils
import java.text.SimpleDateFormat
import java.util.Calendar

class ReportDayDistanceBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding =
        LayoutReportDayDistanceBarBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(time: Long, dayStepInfo: ReportDayStepInfo) {
        val dayStartCalendar = ReportDataHelper.toStartOfDayCalendar(time)
        // HH:mm in the default locale; for hour-aligned timestamps the labels read like 08:00.
        val hourFormat = SimpleDateFormat("HH:mm")

        //无目标无步数
        if ((dayStepInfo.stepTarget == 0) && (dayStepInfo.stepTotal == 0)) {
            binding.valueTotalView.text = "0km"
            binding.averageStepView.text =
                String.format(
                    ResourceHelper.getString(R.string.App_Report_Day_Average_Hour_Distance),
                    "0"
                )


            val dayStartTime = dayStartCalendar.timeInMillis

            //次日的开始-1毫秒，用于计算某一天
            dayStartCalendar.add(Calendar.DAY_OF_YEAR, 1)
            val dayEndTime = dayStartCalendar.timeInMillis - 1

            val labels = ArrayList<String>()
            // Starts empty and gains one 0f per hour inside the loop, so values and labels always
            // have equal length on this path.
            val values = ListUtils.toArrayList(
                arrayOf<Float>()
            )
            dayStartCalendar.timeInMillis = dayStartTime
            var index = 0
            while (dayStartCalendar.timeInMillis < dayEndTime) {
                // Midnight (index 0) stays blank; on a 24-hour day only indices 4, 8, 12, 16 and
                // 20 get a time label.
                if ((index != 0) && (index % 4 == 0)) {
                    val hour = hourFormat.format(dayStartCalendar.timeInMillis)
                    labels.add(hour)
                } else {
                    labels.add("")
                }
                values.add(0f)
                index++
                dayStartCalendar.add(Calendar.HOUR_OF_DAY, 1)
            }
            // Every bar is zero, so a fixed y-axis maximum of 100 is passed instead of one derived
            // from the data.
            binding.barChartView.setData(values, labels, 100)
        } else {
            val hourDatas = dayStepInfo.hourDatas

            // Reached when a target or steps exist but there is no hourly breakdown; this draws
            // the same zero state as the first branch.
            if (hourDatas.isNullOrEmpty()) {

                binding.valueTotalView.text = "0km"
                binding.averageStepView.text =
                    String.format(
                        ResourceHelper.getString(R.string.App_Report_Day_Average_Hour_Distance),
                        "0"
                    )


                val dayStartTime = dayStartCalendar.timeInMillis

                //次日的开始-1毫秒，用于计算某一天
                dayStartCalendar.add(Calendar.DAY_OF_YEAR, 1)
                val dayEndTime = dayStartCalendar.timeInMillis - 1

                val labels = ArrayList<String>()
                val values = ListUtils.toArrayList(
                    arrayOf<Float>()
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
                    values.add(0f)
                    index++
                    dayStartCalendar.add(Calendar.HOUR_OF_DAY, 1)
                }
                binding.barChartView.setData(values, labels, 100)
            } else {
                //当天总距离
                binding.valueTotalView.text = "${dayStepInfo.distance}km"


                //平均每小时距离(米)，超过10000米时按公里显示
                val distance = (dayStepInfo.distance * 1f * 1000 / 24).roundHalfUp(2)

                // For example, 4.8 km gives 4800 / 24 = 200 m per hour, shown with the metre
                // string. The km string applies only above 10000 m per hour, which means a day
                // total above 240 km; 264 km gives 11000 m, which is shown as 11.0.
                binding.averageStepView.text =
                    if (distance > 10000) {
                        String.format(
                            ResourceHelper.getString(R.string.App_Report_Day_Average_Hour_Distance_KM),
                            (distance / 1000).roundHalfUp(2).toString()
                        )
                    } else {
                        String.format(
                            ResourceHelper.getString(R.string.App_Report_Day_Average_Hour_Distance),
                            distance.toString()
                        )
                    }


                val values = ArrayList<Float>()
                val labels = ArrayList<String>()

                //逐小时填充柱状图(米)，每4小时显示一个时间标签
                hourDatas.forEachIndexed { index, hourData ->
                    if ((hourData.stepTarget == 0) && (hourData.stepTotal == 0)) {
                        // An hour with neither a target nor steps plots 0, even if its distance
                        // field holds a value.
                        values.add(0.0f)
                    } else {
                        // Converts the hour's km to metres, e.g. 0.5 becomes 500, so the bars use
                        // the same unit as the metre average.
                        val padding = hourData.distance * 1000
                        values.add(padding)
                    }
                    if ((index != 0) && (index % 4 == 0)) {
                        // Labels come from each entry's own time, so the axis follows the
                        // timestamps that hourDatas carries rather than a calendar walk.
                        labels.add(hourFormat.format(hourData.time))
                    } else {
                        labels.add("")
                    }

                }

                // The y-axis maximum is derived from the metre values, unlike the fixed 100 used
                // on both zero paths.
                val maxValue = ReportDataHelper.getMaxYAxisValue(values)
                binding.barChartView.setData(values, labels, maxValue)
            }
        }
    }
}
