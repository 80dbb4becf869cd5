package com.draratia.step.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.calc.StepMetrics
import app.prefs.AppPrefs
import app.storage.DateUtils
import com.draratia.databinding.LayoutDayStepsCalBinding
import com.facebook.appevents.UnitConversion
/** A day's walking time, calories and distance (in the user's unit), worked out from its steps. */
class DayStepsCalView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = LayoutDayStepsCalBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(steps: Int) {
        // The walking time in seconds is steps × 0.48 (StepMetrics.walkCalories), shown as h:mm.
        binding.durationText.text = DateUtils.formatHoursMinutes((StepMetrics.walkCalories(steps.toFloat()) * 1000).toLong())
        binding.kcalText.text = StepMetrics.calorieBurn(steps.toFloat()).toString()
        binding.kmText.text = UnitConversion.convertDistance(0, StepMetrics.stepsToKm(steps.toFloat()), AppPrefs.company, 2).toString() + " " + AppPrefs.getMotionLabelC()
    }
}
