/*
 * Shows today's steps together with calories, distance and active hours derived from them, and
 * wires the tiles and the More link to click handlers. refresh reads the count and recomputes
 * every text on each call. setItemClick sets the three tile handlers separately, because refresh
 * leaves those tiles alone.
 */
package com.draratia.step.ui.widget

import app.callbacks.ActionHandler
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.calc.StepMetrics
import app.ui.setDebouncedClickListener
import com.facebook.appevents.UnitConversion
import com.draratia.databinding.LayoutReportStepsBinding
import com.draratia.step.StepCountControl
import numbers.NumberUtils
import app.prefs.AppPrefs

class ReportStepsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = defaultValue
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding = LayoutReportStepsBinding.inflate(LayoutInflater.from(context), this, true)

    fun refresh() {
        // Until refresh runs, the texts keep whatever values the layout defines.
        val steps = StepCountControl.control.getTodaySteps()
        binding.stepsText.text = steps.toString()
        binding.kcalText.text =
            StepMetrics.calorieBurn(steps.toFloat()).toString()
        // Distance is computed in km first, then passed to UnitConversion.convertDistance with
        // AppPrefs.company before it is shown.
        val km = StepMetrics.stepsToKm(steps.toFloat())
        binding.kmText.text = UnitConversion.convertDistance(0, km, AppPrefs.company, 2).toString()
        binding.kmUnitText.text = AppPrefs.getMotionLabelC()
        // Duration is converted from seconds to hours
        binding.durationText.text =
            NumberUtils.round(
                StepMetrics.timeCost(steps.toFloat()) / 60f / 60f,
                2
            ).toString()

        // The click listener is set again on each refresh, and the new one replaces the old, so
        // repeated refreshes do not stack handlers.
        // "More" opens the step report.
        binding.tvMore.setDebouncedClickListener(ActionHandler(this, 13))
    }

    /**
     * Each callback fires through a debounced listener on its own tile.
     */
    fun setItemClick(
        kcalCallback: () -> Unit,
        distanceCallback: () -> Unit,
        durationCallback: () -> Unit
    ) {
        binding.llKcal.setDebouncedClickListener{  kcalCallback.invoke() }
        binding.llKm.setDebouncedClickListener{  distanceCallback.invoke() }
        binding.llDuration.setDebouncedClickListener{  durationCallback.invoke() }
    }

    /**
     * Used as the default defStyleAttr; 0 means no default style attribute.
     */
    companion object {
        const val defaultValue = 0
    }
}
