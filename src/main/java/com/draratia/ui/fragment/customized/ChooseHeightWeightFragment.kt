/*
 * Lets the user pick a target weight and a height value on two rulers, each writing its settled
 * value straight back into the view model. The weight ruler also drives a gender-specific lottie
 * animation through weightToProgress, which clamps the converted weight to a progress between 0
 * and 1. initView sets the rulers and labels from the view model, while onResume only sends the
 * show event on the first resume.
 */
package com.draratia.ui.fragment.customized

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.appevents.UnitConversion
import com.draratia.databinding.FragmentChooseHeightWeightBinding
import com.draratia.report.EventReport
import com.draratia.ui.viewmodel.CustomizedTrainingViewModel
import app.prefs.AppPrefs
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class ChooseHeightWeightFragment : CustomizedChooseFragment() {
    var binding: FragmentChooseHeightWeightBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = FragmentChooseHeightWeightBinding.inflate(inflater,container,false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.run {
            val customizedVM = (viewModel as CustomizedTrainingViewModel)
            // Gender 1 selects the woman animation and any other value selects the man animation,
            // matching the two threshold branches in weightToProgress.
            if (customizedVM.gender==1){
                lottieWeight.setAnimation("weight_woman.json")
            }else{
                lottieWeight.setAnimation("weight_man.json")
            }
            lottieWeight.progress=weightToProgress((viewModel as CustomizedTrainingViewModel).targetWeight)

            tvWeight.text = (viewModel as CustomizedTrainingViewModel).targetWeight.toString()
            tvWeightUnit.text = (viewModel as CustomizedTrainingViewModel).weightUnit
            tvHeightUnit.text = (viewModel as CustomizedTrainingViewModel).lengthUnit
            val weight = (viewModel as CustomizedTrainingViewModel).targetWeight
            rulerWeight.setCenterValue(weight)
            rulerWeight.setTotalScales(3001, true)
            // The listener writes targetWeight only when scrolling stops, so the view model holds
            // the last settled value, not intermediate ones. The animation follows the same value.
            rulerWeight.setOnScrollStopListener { value, _ ->
                (viewModel as CustomizedTrainingViewModel).targetWeight = value
                tvWeight.text = value.toString()
                lottieWeight.progress = weightToProgress(value)
            }

            try {
                // Locale.US symbols force '.' as the decimal separator, so toFloat below can parse
                // the text even where the locale uses a comma. '#.#' keeps at most one decimal,
                // e.g. 170.0 becomes "170".
                val decimalFormat = DecimalFormat("#.#", DecimalFormatSymbols(Locale.US))
                val height = decimalFormat.format((viewModel as CustomizedTrainingViewModel).currentWeight)
                tvHeight.text = AppPrefs.toHeightText((viewModel as CustomizedTrainingViewModel).currentWeight)
                rulerHeight.setCenterValue(height.toFloat())
                rulerHeight.setTotalScales(2501, true)
                // This listener writes currentWeight, the same property that the height label and
                // ruler read above.
                rulerHeight.setOnScrollStopListener { value, _ ->
                    (viewModel as CustomizedTrainingViewModel).currentWeight = value
                    tvHeight.text = AppPrefs.toHeightText(value)
                }
            } catch (e: Exception) {
                // A failure is only logged. The height ruler is then left without its center
                // value, scales or listener, while the weight part above is already set up.
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        if (!reported){
            reported=true
            EventReport.sendEventReport("Customized_Show", Pair("Style","HeightWeight"))
        }
    }

    // Maps the weight onto the 0..1 progress of the lottie animation
    fun weightToProgress(weight: Float): Float {
        // Both branches use the same shape: a 50-unit band mapped onto 0..1 by (weight - lower) *
        // 2 / 100, clamped at both ends.
        val customizedVM = (viewModel as CustomizedTrainingViewModel)
        // The comparison uses the UnitConversion.convertWeight result, not the raw ruler value.
        val weight = UnitConversion.convertWeight(customizedVM.unitSystem, weight, 0, 1)
        if (customizedVM.gender==1){
            if (weight<=40f){
                return 0f
            }else if (weight>=90f){
                return 1f
            }else{
                // The woman range is 40 to 90. For example, a converted 65 gives (65 - 40) * 2 /
                // 100 = 0.5.
                return (weight-40f)*2/100f
            }
        }else{
            if (weight<=50f){
                return 0f
            }else if (weight>=100f){
                return 1f
            }else{
                // Other genders use 50 to 100. For example, 75 gives (75 - 50) * 2 / 100 = 0.5,
                // and 100 or more pins the animation at its end.
                return (weight-50f)*2/100f
            }
        }
    }
}
