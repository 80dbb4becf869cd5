/*
 * Renders a BMI result: the value, its level name, color and range, the measurement time, the
 * weight, and a strip with one colored bar per level. An arrow marks the level the BMI falls in.
 * Both setContent overloads look up the level through HealthyModel.getBmiLevel, fill the same
 * fields and end in populateIndicators; they differ only in the arguments given to
 * StepMetrics.bmi. populateIndicators rebuilds the strip from viewModel.bmiLevels on every call
 * and also calls AppPrefs.markCalculated.
 */
package com.draratia.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.calc.StepMetrics
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutPwbBmiResultTopBinding
import com.draratia.db.entity.WeightEntity
import com.draratia.ui.viewmodel.HealthyModel
import display.DisplayUtils
import app.prefs.AppPrefs
import app.storage.DateUtils
import app.touch.AppContext

/**
 * 体重计算
 */
class PwbBmiResultTopView : ConstraintLayout {

    val binding: LayoutPwbBmiResultTopBinding =
        LayoutPwbBmiResultTopBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    /**
     * 设置内容
     */
    fun setContent(
        weightEntity: WeightEntity,
        viewModel: HealthyModel
    ) {

        // level supplies nameRes, a color string, minBmi and maxBmi. Color.parseColor throws
        // IllegalArgumentException if it cannot parse that color string.
        val level = HealthyModel.getBmiLevel(weightEntity, viewModel)
        binding.apply {
            tvBmiValue.text = StepMetrics.bmi(weightEntity.weight).toString()
            tvBmiLevel.text = AppContext.getApplication().getString(level.nameRes)
            tvCalculateTime.text = DateUtils.formatMillisAsDate(weightEntity.timestamp, "yyyy-MM-dd HH:mm")
            tvCalculateWeight.text = "${AppContext.getApplication().getString(R.string.FunSteps_weight)} ${
                AppPrefs.toWeightString(weightEntity.weight)
            }"
            tvBmiLevel.setTextColor(Color.parseColor(level.color))
            // The range is shown as min-max with no units.
            tvBmiRange.text = "${level.minBmi}-${level.maxBmi}"
            populateIndicators(weightEntity, viewModel)
        }

    }

    /**
     * 设置内容
     */
    fun setContent(
        weightEntity: WeightEntity,
        metricWeight: Float,
        viewModel: HealthyModel
    ) {

        val level = HealthyModel.getBmiLevel(weightEntity, viewModel)
        binding.apply {
            // This overload passes metricWeight to StepMetrics.bmi along with the stored weight.
            tvBmiValue.text = StepMetrics.bmi(weightEntity.weight, metricWeight).toString()
            tvBmiLevel.text = AppContext.getApplication().getString(level.nameRes)
            tvCalculateTime.text = DateUtils.formatMillisAsDate(weightEntity.timestamp, "yyyy-MM-dd HH:mm")
            tvCalculateWeight.text = "${AppContext.getApplication().getString(R.string.FunSteps_weight)} ${
                AppPrefs.toWeightString(weightEntity.weight)
            }"
            tvBmiLevel.setTextColor(Color.parseColor(level.color))
            tvBmiRange.text = "${level.minBmi}-${level.maxBmi}"

            populateIndicators(weightEntity, viewModel)
        }

    }

    /**
     * 填充数据
     */
    fun populateIndicators(weight: WeightEntity, viewModel: HealthyModel) {
        // Returns without changes when the binding gives no llLevelProgress.
        val llLevelProgress = binding.llLevelProgress ?: return
        // The strip is cleared first, so repeated calls replace it instead of adding to it.
        llLevelProgress.removeAllViews()
        // Marks the calculation in AppPrefs on every call, whichever setContent path led here.
        AppPrefs.markCalculated()
        viewModel.bmiLevels.forEachIndexed { index, level ->
            val itemLayout = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                // A width of 0 with weight 1 gives every level an equal share of the strip.
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f
                )
            }

            val indicator = ImageView(context).apply {
                setImageResource(R.drawable.svg_indicator_arrow)
                // The arrow is 10 dp square, centered in its column and tinted with the level
                // color.
                layoutParams = LinearLayout.LayoutParams(
                    DisplayUtils.dpToPx(10f).toInt(),
                    DisplayUtils.dpToPx(10f).toInt()
                ).apply {
                    gravity = Gravity.CENTER_HORIZONTAL
                }
                setColorFilter(Color.parseColor(level.color))
            }

            // The BMI is recomputed from weight.weight for each level.
            val bmiValue = StepMetrics.bmi(weight.weight)

            val highBMI = level.maxBmi
            // The first level is open below and the last level is open above; middle levels
            // include both bounds. A BMI equal to a bound shared by two neighbouring levels shows
            // an arrow over both. With a single level, index 0 matches first, so only maxBmi is
            // checked.
            when (index) {
                0 -> {
                    // Hidden arrows use INVISIBLE, not GONE, so every column keeps the arrow's 10
                    // dp of height and the bars stay level.
                    if (bmiValue <= highBMI) {
                        indicator.visibility = View.VISIBLE
                    } else indicator.visibility = View.INVISIBLE
                }

                (viewModel.bmiLevels.size - 1) -> {
                    val lowBMI = level.minBmi
                    if (bmiValue >= lowBMI) {
                        indicator.visibility = View.VISIBLE
                    } else indicator.visibility = View.INVISIBLE
                }

                else -> {
                    // 检查BMI区间
                    val lowBMI = level.minBmi
                    if (bmiValue >= lowBMI && bmiValue <= highBMI) {
                        indicator.visibility = View.VISIBLE
                    } else indicator.visibility = View.INVISIBLE
                }
            }

            val bar =
                ImageView(context).apply {
                    // Each bar is 8 dp tall, fills its column, has corners rounded by 6 dp and
                    // sits 2 dp below the arrow.
                    setBackground(
                        GradientDrawable().apply {
                            setColor(Color.parseColor(level.color))
                            cornerRadius = DisplayUtils.dpToPx(6f)
                        }
                    )
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        DisplayUtils.dpToPx(8f).toInt()
                    ).apply {
                        topMargin = DisplayUtils.dpToPx(2f).toInt()
                    }
                }

            // The arrow is added before the bar, so it sits above the bar in the vertical column.
            itemLayout.addView(indicator)
            itemLayout.addView(bar)
            llLevelProgress.addView(itemLayout)
        }
    }
}
