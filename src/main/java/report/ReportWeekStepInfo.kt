/*
 * Holds a list of step times and lists of step, target, calorie, distance and duration totals.
 */
package report

data class ReportWeekStepInfo(
        val stepTime: List<Long>,
        val stepTotal: List<Float>,
        val stepTarget: List<Float>,
        val caloriesTotal: List<Float>,
        val distanceTotal: List<Float>,
        val durationTotal: List<Float>
)
