/*
 * Holds a time with step total, target, calories, distance and exercise time, plus an optional
 * nested list of the same type.
 */
package report

import java.util.ArrayList

data class ReportDayStepInfo(
        val time: Long,
        val stepTotal: Int,
        val stepTarget: Int,
        val calories: Float,
        val distance: Float,
        val exerciseTime: Float,
        val hourDatas: ArrayList<ReportDayStepInfo>?
)
