/*
 * Shows the result of a BMI calculation for one WeightEntity. bindWeightData highlights the
 * matching level icon and colors the value and label with that level's colorHex. bindBmiLevels
 * walks the model's ordered level list to find the range holding the computed BMI. While walking,
 * it accumulates a progress value and a pixel offset, then passes them to BmiMarkerAnimation once
 * the view is about to draw. start hands the entity over as JSON under "key_data".
 */
package com.draratia.ui.activity.bmi

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.StringJoins
import androidx.core.view.OneShotPreDrawListener
import app.bmi.BmiMarkerAnimation
import app.calc.StepMetrics
import com.blankj.utilcode.util.GsonUtils
import com.draratia.db.entity.WeightEntity
import com.draratia.ui.viewmodel.HealthyModel
import kotlin.jvm.internal.Ref
import tasks.TaskRunnable
import app.ui.utils.DensityUtils

class BMICalculateResultActivityCopy:BaseBMICalculateResultActivity<HealthyModel>() {
    override fun bindWeightData(weightEntity: WeightEntity, viewModel: HealthyModel) {
        with(mViewBind) {
            // The level is derived from the activity's weightEntity property, not from the
            // weightEntity parameter.
            val bmiLevel = HealthyModel.getBmiLevel(this@BMICalculateResultActivityCopy.weightEntity, viewModel)

            // 显示当前级别
            when(bmiLevel) {
                // Exactly one level icon is made visible; the else branch covers OverWeight3 and
                // any level not listed here.
                HealthyModel.BMILevel.Low1 -> bmiValueLevel.ivLow1.setVisibility(View.VISIBLE)
                HealthyModel.BMILevel.Low2 -> bmiValueLevel.ivLow2.setVisibility(View.VISIBLE)
                HealthyModel.BMILevel.Low3 -> bmiValueLevel.ivLow3.setVisibility(View.VISIBLE)
                HealthyModel.BMILevel.Normal -> bmiValueLevel.ivNormal.setVisibility(View.VISIBLE)
                HealthyModel.BMILevel.OverWeight -> bmiValueLevel.ivOverweight.setVisibility(View.VISIBLE)
                HealthyModel.BMILevel.OverWeight1 -> bmiValueLevel.ivOverweight1.setVisibility(View.VISIBLE)
                HealthyModel.BMILevel.OverWeight2 -> bmiValueLevel.ivOverweight2.setVisibility(View.VISIBLE)
                else -> bmiValueLevel.ivOverweight3.setVisibility(View.VISIBLE)
            }

            bmiValueLevel.tvLevelValue.setText(
                StepMetrics.bmi(
                    this@BMICalculateResultActivityCopy.weightEntity.weight
                ).toString()
            )
            // Color.parseColor throws IllegalArgumentException if colorHex is not a valid color
            // string.
            bmiValueLevel.tvLevelValue.setTextColor(Color.parseColor(bmiLevel.colorHex))
            bmiValueLevel.tvLevel.setText(getString(bmiLevel.labelRes))
            (bmiValueLevel.tvLevel.getBackground() as GradientDrawable).setColor(Color.parseColor(bmiLevel.colorHex))

            val llProBmi = mViewBind.healthyBmi.llProBmi
            // Deferred with OneShotPreDrawListener so the task runs once, right before llProBmi is
            // next drawn, when its size is already measured.
            OneShotPreDrawListener.add(llProBmi, TaskRunnable(13, llProBmi, this@BMICalculateResultActivityCopy))
        }
    }

    override fun bindBmiLevels() {
        with(mViewBind) {
            val bmiValue = StepMetrics.bmi(weightEntity.weight)
            healthyBmi.tvBmiValue.setText(bmiValue.toString())
            val bmiName = Ref.ObjectRef<HealthyModel.BMILevel>()
            val progress = Ref.FloatRef()
            val x = Ref.IntRef()
            // The order of viewModel.bmiLevels matters: progress and x grow only for levels that
            // come before the matching one.
            for (bmiLevel in viewModel.bmiLevels) {
                val bmiFrom = bmiLevel.minValue
                val bmiTo = bmiLevel.maxValue
                // Both bounds are inclusive. OverWeight3 also takes any BMI above 55.9, so values
                // past the last range still match. If nothing matches, bmiName stays null and no
                // name or marker is shown.
                if ((bmiValue <= bmiTo && bmiFrom <= bmiValue) || (bmiLevel === HealthyModel.BMILevel.OverWeight3
                            && bmiValue > 55.9f)
                ) {
                    bmiName.element = bmiLevel
                    break
                }
                progress.element = StringJoins.plusSpanPart(bmiTo, bmiFrom, 55.9f, progress.element)
                // Each skipped level adds 2dp, so a match on the third level leaves x at two times
                // dpToPx(2).
                x.element += DensityUtils.dpToPx(this@BMICalculateResultActivityCopy, 2)
            }

            // show bmi name
            bmiName.element?.let { level ->
                val textView = healthyBmi.tvBmiName
                textView.setText(getString(level.labelRes))
                // The Ref holders are passed as they are, so the animation reads the level,
                // progress and offset gathered by the loop.
                OneShotPreDrawListener.add(textView, BmiMarkerAnimation(
                    textView, bmiValue, level, bmiName, progress,
                    mViewBind, x, this@BMICalculateResultActivityCopy)
                )
            }
        }
    }

    companion object{
        fun start(activity: AppCompatActivity, weight: WeightEntity) {
            val i = Intent(activity, BMICalculateResultActivityCopy::class.java)
            i.putExtra("key_data", GsonUtils.getGson().toJson(weight))
            activity.startActivity(i)
        }
    }
}
