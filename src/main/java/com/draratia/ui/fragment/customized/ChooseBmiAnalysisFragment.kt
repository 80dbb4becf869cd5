/*
 * Shows the BMI analysis step of the questionnaire. updateBmiLevelView computes a BMI from the
 * converted target weight, maps its HealthyModel level to a result text, a color and a single
 * chart marker. updateAnalysisText builds a sentence that highlights the current and target weight
 * texts and fills the hint bubble. Both run in initView and again on every onResume, so values
 * changed on other steps appear when the user comes back.
 */
package com.draratia.ui.fragment.customized

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.calc.StepMetrics
import com.facebook.appevents.UnitConversion
import com.frame.work.base.Ktx
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.FragmentChooseBmiAnalysisBinding
import com.draratia.db.entity.WeightEntity
import com.draratia.report.EventReport
import com.draratia.ui.view.HintBubbleData
import com.draratia.ui.viewmodel.CustomizedTrainingViewModel
import com.draratia.ui.viewmodel.HealthyModel
import strings.getStringResource
import app.activity.ActivityTracker

class ChooseBmiAnalysisFragment : CustomizedChooseFragment() {

    var binding: FragmentChooseBmiAnalysisBinding? = null

    val healthyModel = HealthyModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentChooseBmiAnalysisBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        updateBmiLevelView()
        updateAnalysisText()

    }

    fun updateAnalysisText() {
        // Both weight texts are placed into the sentence and then found again with indexOf, which
        // gives the first match. If the two texts are equal, both spans cover the same range.
        val targetString = getString(
            R.string.App_MakePlan14,
            viewModel.getWeightText(),
            viewModel.getTargetWeightText()
        )
        val weightText = viewModel.getWeightText()
        val targetWeightText = viewModel.getTargetWeightText()
        val weightStartIndex = targetString.indexOf(weightText)
        val targetWeightStartIndex = targetString.indexOf(targetWeightText)
        // If either text is missing, the method returns here, which also skips the hint bubble
        // below.
        if (weightStartIndex == -1 || targetWeightStartIndex == -1) return
        binding?.let { binding ->
            val span = SpannableStringBuilder(targetString)
            // Two span objects are needed, because setting the same span object a second time only
            // moves it to the new range.
            val color1 = ForegroundColorSpan(
                ContextCompat.getColor(
                    ActivityTracker.getTopActivity() ?: Ktx.appContext,
                    R.color.c5
                )
            )
            val color2 = ForegroundColorSpan(
                ContextCompat.getColor(
                    ActivityTracker.getTopActivity() ?: Ktx.appContext,
                    R.color.c5
                )
            )
            // The end index is start plus length and is exclusive. For example, "60 kg" at index
            // 10 is colored over 10 to 15.
            span.setSpan(
                color1,
                weightStartIndex,
                weightStartIndex + weightText.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            span.setSpan(
                color2,
                targetWeightStartIndex,
                targetWeightStartIndex + targetWeightText.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            binding.tvTip.text = span
        }

        // The bubble content is both hint strings joined, with ">" after the second and two
        // trailing line breaks.
        val string1 = R.string.App_BMI_Hint01.getStringResource()
        val string2 = R.string.App_BMI_Hint02.getStringResource() + ">"
        binding?.let {
            val content = string1 + string2 + "\n" + "\n"
            it.tvMoreView.bindText(HintBubbleData(2, content = content))
        }
    }

    fun updateBmiLevelView() {
        val binding = binding ?: return
        val chartBinding = binding.chartBinding ?: return

        // 查找目标体重的 BMI 等级
        val targetWeightModel = viewModel
        // Only this entity's weight field is read afterwards, and it holds the target weight
        // converted through UnitConversion.
        val targetWeightItem = WeightEntity(
            0,
            "2022-01-01",
            "2022-01",
            UnitConversion.convertWeight(targetWeightModel.unitSystem, targetWeightModel.targetWeight, 0, 1),
            System.currentTimeMillis(),
        )

        val currentWeightModel = viewModel
        val currentWeight = UnitConversion.convertLength(currentWeightModel.unitSystem, currentWeightModel.currentWeight, 0, 1)

        // The target's BMI with the questionnaire's height, and its level.
        val level1 =
            StepMetrics.bmi(targetWeightItem.weight, currentWeight).let {
                healthyModel.bmiLevel(it)
            }
        val targetModel = viewModel
        val targetValue = UnitConversion.convertWeight(targetModel.unitSystem, targetModel.targetWeight, 0, 1)
        val currentModel = viewModel
        val level2 = StepMetrics.bmi(targetValue, currentWeight).toString()
        // 查找 ImageView
        // 按 BMI 等级的序号选择结果文案和标记
        val iv1 = when (level1.ordinal) {
            0 -> {
                binding.tvResult.text = getString(R.string.App_MakePlan6, level2)
                chartBinding.ivLow3
            }

            1 -> {
                binding.tvResult.text = getString(R.string.App_MakePlan7, level2)
                chartBinding.ivLow2
            }

            2 -> {
                binding.tvResult.text = getString(R.string.App_MakePlan8, level2)
                chartBinding.ivLow1
            }

            3 -> {
                binding.tvResult.text = getString(R.string.App_MakePlan9, level2)
                chartBinding.ivNormal
            }

            4 -> {
                binding.tvResult.text = getString(R.string.App_MakePlan10, level2)
                chartBinding.ivOverweight
            }

            5 -> {
                binding.tvResult.text = getString(R.string.App_MakePlan11, level2)
                chartBinding.ivOverweight1
            }

            6 -> {
                binding.tvResult.text = getString(R.string.App_MakePlan12, level2)
                chartBinding.ivOverweight2
            }

            else -> {
                binding.tvResult.text = getString(R.string.App_MakePlan13, level2)
                chartBinding.ivOverweight3
            }
        }
        // All eight markers are hidden before the chosen one is shown, so a marker left from an
        // earlier call, such as one from onResume, does not stay visible.
        arrayOf(
            chartBinding.ivOverweight,
            chartBinding.ivOverweight1,
            chartBinding.ivLow1,
            chartBinding.ivLow2,
            chartBinding.ivLow3,
            chartBinding.ivNormal,
            chartBinding.ivOverweight2,
            chartBinding.ivOverweight3,
        ).forEach {
            it.visibility = View.GONE
        }
        iv1.visibility = View.VISIBLE


        val bmiValue = level2
        chartBinding.tvLevelValue.text = bmiValue
        // Color.parseColor throws IllegalArgumentException if colorHex is not a color string it
        // accepts.
        chartBinding.tvLevelValue.setTextColor(Color.parseColor(level1.colorHex))
        val levelText = getString(level1.labelRes)
        chartBinding.tvLevel.text = levelText
        chartBinding.tvLevel2.visibility = View.GONE
        // The layout must give tvLevel a GradientDrawable background, or this cast throws
        // ClassCastException.
        val bg = chartBinding.tvLevel.background as GradientDrawable
        bg.setColor(Color.parseColor(level1.colorHex))
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on each resume so the text and chart follow the current viewModel values.
        updateBmiLevelView()
        updateAnalysisText()

        if (!reported) {
            reported = true
            EventReport.reportEventWithPairs(
                "Customized_Show",
                "Style" to "BMI"
            )
        }
    }
}
