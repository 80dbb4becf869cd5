package com.draratia.step.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.callbacks.ActionHandler
import app.prefs.AppPrefs
import app.ui.setDebouncedClickListener
import com.draratia.databinding.LayoutBmiChartBinding

/**
 * The BMI card: the user's weight, and Calculate, which opens the BMI calculator
 * (ActionHandler kind 12).
 */
class BMIChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = LayoutBmiChartBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.tvWeight.text = AppPrefs.toWeightString(AppPrefs.userWeight)
        binding.llCalculate.setDebouncedClickListener { ActionHandler(this, 12).invoke(it) }
    }
}
