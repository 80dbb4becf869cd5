/*
 * Renders the day report's BMI card: a large BMI number, a seven-day line chart and two debounced
 * tap targets. setData is the only entry point. A null pair draws a zero number and an all-zero
 * week around time. A present pair shows the first entry's BMI and looks up each day of that
 * entry's week in the map by its yyyy-MM-dd key. Both branches walk the week from its first day to
 * one millisecond before the next week and label each point MM-dd.
 */
package com.draratia.ui.fragment.home.report

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.draratia.databinding.LayoutReportDayBmiBinding
import com.draratia.ui.viewmodel.BMIBean
import report.ReportDayBmiClickListener
import collections.CollectionUtils as ListUtils
import app.ui.setDebouncedClickListener
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * BMI 大数字 + 测算BMI入口 + 一周折线图
 */
class ReportDayBmiView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout; setData only writes into these views.
     */
    val binding =
        LayoutReportDayBmiBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(
        time: Long, rpData: Pair<BMIBean, LinkedHashMap<String, BMIBean>>?
    ) {
        // format produces the axis labels and format2 produces the lookup keys, so the map's keys
        // must use the same yyyy-MM-dd pattern; both use the default locale and time zone.
        val format = SimpleDateFormat("MM-dd")
        val format2 = SimpleDateFormat("yyyy-MM-dd")


        if (rpData == null) {
            //无数据 直接绘制0
            val weekStartCalendar =
                ReportDataHelper.toStartOfDayCalendar(time)

            binding.tvBmiValue.text = DEFAULT_VALUE.toString()

            // Setting the day of the week to firstDayOfWeek moves back to the locale's first day of
            // the week that holds this day, still at midnight.
            weekStartCalendar[Calendar.DAY_OF_WEEK] = weekStartCalendar.firstDayOfWeek

            val weekStartTime = weekStartCalendar.timeInMillis

            //周末
            weekStartCalendar.add(Calendar.WEEK_OF_YEAR, 1)
            // One millisecond before next week's start, so the loop below stops after the seventh
            // day.
            val weekEndTime = weekStartCalendar.timeInMillis - 1

            val weekDays = ArrayList<String>()
            // Seven zeros, one for each weekday label the loop below adds.
            val dayValues =
                ListUtils.toArrayList(arrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f))
            weekStartCalendar.timeInMillis = weekStartTime
            while (weekStartCalendar.timeInMillis < weekEndTime) {
                val monthDayFormat = format.format(weekStartCalendar.timeInMillis)
                weekDays.add(monthDayFormat)

                weekStartCalendar.add(Calendar.DAY_OF_YEAR, 1)
            }
            // All values are zero here, so a fixed y-axis maximum of 60 is passed instead of one
            // derived from the data.
            binding.lineChart.setData(dayValues, weekDays, 60)
        } else {
            val oldBmi = rpData.first
            val dateUsedWeightBmiMap = rpData.second
            //bmi数据 逐日绘制
            binding.tvBmiValue.text = oldBmi.bmi.toString()

            //根据bmi数据 逐日轮询
            val dayValues = ArrayList<Float>()
            val weekDays = ArrayList<String>()

            // The week is anchored at the shown BMI's weight timestamp, not at time, so the chart
            // covers the week of that measurement.
            val weekStartCalendar =
                ReportDataHelper.toStartOfDayCalendar(oldBmi.weight.timestamp)


            // Index 7 is Calendar.DAY_OF_WEEK, so this is the same week-start step as in the
            // no-data branch.
            weekStartCalendar[7] = weekStartCalendar.firstDayOfWeek
            val weekStartTime = weekStartCalendar.timeInMillis

            //周末
            weekStartCalendar.add(Calendar.WEEK_OF_YEAR, 1)
            val weekEndTime = weekStartCalendar.timeInMillis - 1

            weekStartCalendar.timeInMillis = weekStartTime
            while (weekStartCalendar.timeInMillis < weekEndTime) {
                val calculateTimeStamp = weekStartCalendar.timeInMillis

                val monthDayFormat = format2.format(calculateTimeStamp)
                // Days missing from the map or mapped to null plot as 0f, so dayValues gets one
                // value per label and both lists stay the same length.
                if (dateUsedWeightBmiMap.containsKey(monthDayFormat)
                    && dateUsedWeightBmiMap[monthDayFormat] != null
                ) {
                    val last = dateUsedWeightBmiMap[monthDayFormat]
                    dayValues.add(last!!.bmi)
                } else {
                    dayValues.add(0f)
                }

                weekDays.add(format.format(weekStartCalendar.timeInMillis))

                weekStartCalendar.add(Calendar.DAY_OF_YEAR, 1)
            }

            val yAxisMax = ReportDataHelper.getMaxYAxisValue(dayValues)

            binding.lineChart.setData(
                dayValues, weekDays, yAxisMax
            )
        }

        // Listeners are attached on every call, after either branch. Both use a 500 ms debounce
        // and differ only in the second argument: DEFAULT_VALUE (0) for the calculate entry and 1
        // for the BMI number.
        binding.tvCalculateBmi.setDebouncedClickListener(
            500, ReportDayBmiClickListener(
                this, DEFAULT_VALUE
            )
        )
        binding.tvBmiValue.setDebouncedClickListener(
            500, ReportDayBmiClickListener(
                this, 1
            )
        )
    }

    companion object {
        /**
         * Used both as the placeholder BMI text and as the listener argument for the calculate
         * entry.
         */
        const val DEFAULT_VALUE = 0
    }
}
