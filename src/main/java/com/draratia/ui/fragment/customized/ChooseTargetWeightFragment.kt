/*
 * Shows a target weight derived as targetWeight minus weightStep, lets the user adjust it on a
 * ruler, and shows the planned loss with a highlight plus a tip. updateWeightViews runs on
 * initView and on every onResume. Each run recomputes initialDelta, rebinds the ruler and its
 * listener, and ends with updateTipVisibility. The ruler's listener writes only initialDelta and
 * the label, so the loss text and the tip visibility stay as they were until the next update.
 */
package com.draratia.ui.fragment.customized

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.activity.ActivityTracker
import app.support.Callback
import com.facebook.appevents.UnitConversion
import com.frame.work.base.Ktx
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.FragmentChooseTargetWeightBinding
import com.draratia.report.EventReport
import com.draratia.ui.view.TextMoreValue
import com.draratia.ui.viewmodel.CustomizedTrainingViewModel
import java.math.BigDecimal
import java.math.RoundingMode

class ChooseTargetWeightFragment : CustomizedChooseFragment() {
    var binding: FragmentChooseTargetWeightBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = FragmentChooseTargetWeightBinding.inflate(inflater,container,false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        updateWeightViews()
    }

    override fun onResume() {
        super.onResume()
        updateWeightViews()
        if (!reported){
            reported=true
            EventReport.sendEventReport("Customized_Show", Pair("Style","TargetWeight"))
        }
    }

    fun updateWeightViews(){
        binding?.let {

            (viewModel as CustomizedTrainingViewModel).run {
                // Building the BigDecimals from strings keeps float binary error out of the
                // subtraction, and the result is rounded to one decimal with HALF_UP. For example,
                // 70.0 minus 5.0 gives 65.0.
                val weightStepFloat = BigDecimal(targetWeight.toString()).subtract(
                    BigDecimal(
                        weightStep.toString()
                    )
                ).setScale(1, RoundingMode.HALF_UP).toFloat()
                // initialDelta is rebuilt on every update, and onResume calls this. The ruler's
                // handler keeps the chosen loss in weightStep, so the ruler stays on the chosen target.
                initialDelta = weightStepFloat
            }

            // The weight and unit are joined with no space, and that exact string must appear
            // verbatim in the formatted App_MakePlan16 text for highlightLoseWeight to color it.
            highlightLoseWeight("${(viewModel as CustomizedTrainingViewModel).weightStep.toString()}${(viewModel as CustomizedTrainingViewModel).weightUnit}")

            it.tvTargetWeight.text = (viewModel as CustomizedTrainingViewModel).initialDelta.toString()
            val weight = (viewModel as CustomizedTrainingViewModel).initialDelta
            it.rulerWeight.setCenterValue(weight)
            // For targetWeight 70 the ruler gets total (70 + 3) * 10 = 730 and startValue 70 * 10
            // = 700. toInt drops any fraction, so 70.55 * 10 gives 705.
            val total = (((viewModel as CustomizedTrainingViewModel).targetWeight + 3) * 10).toInt()
            val startValue = ((viewModel as CustomizedTrainingViewModel).targetWeight * 10).toInt()
            it.rulerWeight.setTotalScales(total,true, startValue)
            // Each call sets the listener again. The Callback built with 22 receives the scale
            // reported by the stop event.
            it.rulerWeight.setOnScrollStopListener { value, scale ->
                (viewModel as CustomizedTrainingViewModel).initialDelta = value
                Callback(22, it, this).onValueChanged(scale)
                binding?.tvTargetWeight?.text = "${(viewModel as CustomizedTrainingViewModel).initialDelta}"
            }


            // '<' is put directly before the target weight, so 70.0 shows as "<70.0".
            val oldWeightStr = "<${(viewModel as CustomizedTrainingViewModel).targetWeight}"
            it.tvOldWeight.text = (oldWeightStr)

            // This local weightStep is a converted 5 plus the unit, used for the tip. It is
            // separate from the view model's weightStep read above. Here unitSystem is the third
            // argument, while the other calls in these fragments pass it first.
            val weightStep = UnitConversion.convertWeight(
                0,
                5f,
                (viewModel as CustomizedTrainingViewModel).unitSystem,
                1
            ).toString() + (viewModel as CustomizedTrainingViewModel).weightUnit
            val tip = getString(R.string.App_train_Hint01, weightStep)
            val moreValue = TextMoreValue(4, tip, arrayListOf(weightStep), R.color.t3)
            it.textMoreView.bindText(moreValue)
            updateTipVisibility()
        }
    }

    fun highlightLoseWeight(loseWeight: String){
        val loseWeightText = getString(R.string.App_MakePlan16,loseWeight)
        val targetTextIndex = loseWeightText.indexOf(loseWeight)
        // If the text is not found, tvLoseWeight keeps its previous text.
        if (targetTextIndex == -1)return
        binding?.run {
            val spannableString = SpannableStringBuilder(loseWeightText)
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(
                ActivityTracker.getTopActivity()?:Ktx.appContext,
                R.color.c5
            )),targetTextIndex,targetTextIndex+loseWeight.length,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            tvLoseWeight.text = spannableString
        }
    }

    fun updateTipVisibility(){
        val weekDays = (viewModel as CustomizedTrainingViewModel).estimateCalories(9625)
        binding?.run {
            // INVISIBLE rather than GONE keeps the tip's space so the layout doesn't shift. The
            // tip shows only when the estimate is above 8.
            tvLoseWeightTip.visibility = if (weekDays>8) View.VISIBLE else View.INVISIBLE
        }
    }
}
