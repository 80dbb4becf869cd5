/*
 * Shows a body fat result: setBodyFatUI works out the percentage and level through UploadHelper,
 * then sets the value text, the level hint, a level color and an icon, and keeps the value and
 * level in public fields. setShareUi gives the view a plain background and square image corners.
 */
package com.draratia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import app.activity.ActivityTracker

import com.frame.work.base.Ktx
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutBodyFatResultViewBinding
import com.draratia.repository.UploadHelper
import com.draratia.ui.viewmodel.CalculateBean

import app.prefs.AppPrefs

class BodyFatResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Keep the figures from the last setBodyFatUI call; they stay 0 until it runs.
     */
    var bodyFatValue: Float = 0F
    var bodyFatLevel: Int = 0
    val binding =
        LayoutBodyFatResultViewBinding.inflate(LayoutInflater.from(context), this, true)
    fun setBodyFatUI(weight: Float, calculateBean: CalculateBean? = null) {
        // A passed bean is used as given, so its own weight wins over the weight argument; only
        // without a bean are gender, birth time and height taken from AppPrefs.
        val temp = calculateBean?:CalculateBean(
            AppPrefs.userGender,
            AppPrefs.beBornTime,
            AppPrefs.getUserHeightOrEstimate(),
            weight,
            null
        )
        bodyFatValue = UploadHelper.bodyFatPercent(temp)
        // The Float is printed without formatting, so 23.5F shows as "23.5%" and more decimal
        // places show as they are.
        binding.tvBodyFatValue.text = "${bodyFatValue}%"
        bodyFatLevel = UploadHelper.bodyFatLevel(bodyFatValue, temp)
        val levelText = UploadHelper.bodyFatRateHint(bodyFatLevel)
        binding.tvBodyFatLevel.text = levelText
        binding.tvBodyFatLevel.setTextColor(
            when (bodyFatLevel) {
                0 -> {
                    ContextCompat.getColor(
                        Ktx.appContext,
                        R.color.color_bodyfat_magro
                    )
                }
                1 -> {
                    ContextCompat.getColor(
                        Ktx.appContext,
                        R.color.color_bodyfat_obesidade
                    )
                }
                2 -> {
                    ContextCompat.getColor(
                        Ktx.appContext,
                        R.color.color_bodyfat_normal
                    )
                }
                else -> {
                    ContextCompat.getColor(
                        Ktx.appContext,
                        R.color.color_bodyfat_sobrepesol
                    )
                }
            }
        )
        // The icon depends on the bean's gender, which can differ from AppPrefs.userGender when a
        // bean is passed in.
        val iconUrl = UploadHelper.bodyFatIconRes(bodyFatValue, temp.gender)
        binding.ivBodyFat.setImageResource(iconUrl)
    }

    fun setShareUi(){
        binding.ivBg.setBackgroundColor(
            ContextCompat.getColor(ActivityTracker.getTopActivity() ?: Ktx.appContext, R.color.c2)
        )
        // One zero-radius model is shared by both image views, so their corners become square.
        val model = ShapeAppearanceModel.builder()
            .setAllCorners(CornerFamily.ROUNDED, 0F)
            .build()
        binding.ivBodyFat.shapeAppearanceModel = model
        binding.ivRuter.shapeAppearanceModel = model
    }


}
