/*
 * Shows a day's step summary: count, progress toward the target, percentage, calories, distance, a
 * time value and an emoji for the step level. setData has two branches. A zero step total writes
 * fixed zero texts and emoji_cry without consulting the target, while any other total derives each
 * field from StepMetrics. Both branches strip colons from the level label, and both format the
 * time through the companion's formatDuration.
 */
package com.draratia.ui.fragment.home.report

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.calc.StepMetrics
import app.strings.ResourceHelper
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutReportDayStepsInfoBinding
import report.ReportDayStepInfo
import com.draratia.step.StepCalculation

class ReportDayStepsInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: LayoutReportDayStepsInfoBinding =
        LayoutReportDayStepsInfoBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(reportDayInfo: ReportDayStepInfo) {
        val stepTotal = reportDayInfo.stepTotal
        // Zero steps short-circuit everything, even when a target is set, so no StepMetrics call
        // is made.
        if (stepTotal == 0) {
            binding.progressBar.max = 100
            binding.stepCountText.text = "$stepTotal"
            binding.progressBar.progress = 0
            binding.targetPercentText.text = String.format(
                ResourceHelper.getString(R.string.App_Report_Day_Target_Percentage), "0%"
            )
            binding.caloriesText.text = "0kcal"
            binding.distanceText.text = "0km"
            binding.betweenTimeText.text =
                formatDuration(0f)

            // Every colon in the label's current text is removed; once it has been removed, later
            // calls leave the text unchanged.
            var todayStepLevelText = binding.todayStepLevelText.text.toString()
            if (todayStepLevelText.contains(":")) {
                todayStepLevelText = todayStepLevelText.replace(":", "")
                binding.todayStepLevelText.text = todayStepLevelText
            }
            binding.emotionIcon.setImageResource(R.drawable.emoji_cry)
        } else {
            // max is set before progress so the bar measures against 0..100, and the StepMetrics
            // result is truncated by toInt.
            binding.progressBar.max = 100
            binding.stepCountText.text = "$stepTotal"
            val stepTarget = reportDayInfo.stepTarget
            binding.progressBar.progress = StepMetrics.percentOf(stepTotal, stepTarget).toInt()
            // The shown percentage uses integer math and is not capped: 4500 of 6000 gives 75%,
            // 9000 of 6000 gives 150%, and a zero target shows 0%.
            binding.targetPercentText.text = String.format(
                ResourceHelper.getString(R.string.App_Report_Day_Target_Percentage),
                "${if (stepTarget != 0) 100 * stepTotal / stepTarget else 0}%"
            )
            val dayStepToFloat = stepTotal.toFloat()
            binding.caloriesText.text = "${StepMetrics.calorieBurn(dayStepToFloat)}kcal"
            binding.distanceText.text = "${StepMetrics.stepsToKm(dayStepToFloat)}km"
            binding.betweenTimeText.text =
                formatDuration(StepMetrics.walkCalories(dayStepToFloat))

            var todayStepLevelText = binding.todayStepLevelText.text.toString()
            if (todayStepLevelText.contains(":")) {
                todayStepLevelText = todayStepLevelText.replace(":", "")
                binding.todayStepLevelText.text = todayStepLevelText
            }
            // Each step level picks its own drawable, from emoji_cry for One up to emoji_celebrate
            // for Four.
            when (StepMetrics.levelOf(stepTotal, stepTarget)) {
                StepCalculation.StepLevel.One -> binding.emotionIcon.setImageResource(R.drawable.emoji_cry)
                StepCalculation.StepLevel.Two -> binding.emotionIcon.setImageResource(R.drawable.emoji_sad)
                StepCalculation.StepLevel.Three -> binding.emotionIcon.setImageResource(R.drawable.emoji_smile)
                StepCalculation.StepLevel.Four -> binding.emotionIcon.setImageResource(R.drawable.emoji_celebrate)
            }
        }
    }

    companion object {
        /**
         * 输入秒数，返回时分描述
         */
        fun formatDuration(timeSecond: Float): String {
            // Seconds are dropped and nothing is zero-padded: 3725 seconds pass "1" and "2" as
            // hours and minutes into the string resource.
            val duration = timeSecond.toInt()
            val hrs = (duration) / 3600
            val min = duration % 3600 / 60
            return String.format(
                ResourceHelper.getString(R.string.App_Report_Day_StepInfo_Time),
                "$hrs",
                "$min"
            )
        }
    }
}
