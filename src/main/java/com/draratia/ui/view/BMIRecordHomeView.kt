/*
 * Home BMI card that chooses between empty and filled layouts from AppPrefs.isCalculated, sends
 * taps on the card and on tvCalculate to BmiRecordHomeClick with codes 0 and 1, and sizes the
 * level bar before it is first drawn. setBtUserState switches the calculate button between two
 * styles.
 */
package com.draratia.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible

import app.prefs.AppPrefs
import app.strings.ResourceHelper
import app.ui.setDebouncedClickListener

import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutBmiRecordHomeBinding
import com.draratia.ui.viewmodel.HealthyModel

class BMIRecordHomeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = ZERO_STYLE
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding =
        LayoutBmiRecordHomeBinding.inflate(LayoutInflater.from(context), this, true)

    val model = HealthyModel()

    var listener: (() -> Unit)? = null

    init {
        setDebouncedClickListener(BmiRecordHomeClick(context,this,0))

        // The flag is read once here, so the two groups do not change if it changes later; they
        // are always set opposite to each other.
        binding.groupEmpty.isVisible = !AppPrefs.isCalculated
        binding.groupContent.isVisible = AppPrefs.isCalculated

        binding.tvCalculate.setDebouncedClickListener(BmiRecordHomeClick(context,this,1))

        val proBmi = binding.llProBmi
        // The pre-draw listener runs once, after layout, so the runnable can read the bar's
        // measured size.
        OneShotPreDrawListener.add(proBmi, BmiLevelBarRunnable(proBmi, this, context, binding, 0))
    }

    /**
     * colorTxt must be a string Color.parseColor accepts, such as "#E37E44"; anything else throws
     * IllegalArgumentException.
     */
    fun setBtUserState(isUser: Boolean, colorTxt: String = "#E37E44") {
        if (isUser) {
            binding.tvCalculate.setBackgroundResource(R.drawable.shape_bg_bmi_bt_used)
            binding.tvCalculate.setTextColor(Color.parseColor(colorTxt))
        } else {
            binding.tvCalculate.setBackgroundResource(R.drawable.shape_bg_bmi_bt)
            binding.tvCalculate.setTextColor(ResourceHelper.getColor(R.color.white))
        }
    }

    fun setInit(isCalculated: Boolean) {
    }
    companion object {
        const val ZERO_STYLE = 0
    }
}
