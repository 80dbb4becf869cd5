/*
 * Fills the long result-share page for one finished workout from a FitnessGoWithAll. invoke first
 * stores the entity, motion type, details, per-point durations and distance on the fragment, then
 * writes the data view, map image, distance labels and stats block from them. Distance comes from
 * the usable detail coordinates, or from the step count when there are none.
 */
package com.draratia.ui.activity.fitness.share.item

import android.view.View

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.facebook.appevents.UnitConversion
import com.google.android.gms.maps.model.LatLng
import com.healthapplines.android.stepcounter.R
import com.draratia.db.entity.FitnessGoWithAll
import com.draratia.db.entity.GoType
import com.draratia.ui.activity.track.MotionTrackActivity
import com.draratia.ui.view.FitnessDataView

import geo.GeoUtils
import numbers.NumberUtils
import app.calc.StepMetrics
import app.format.StringHelpers
import app.prefs.AppPrefs
import kotlinx.coroutines.Dispatchers

import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

/**
 * 运动结果长图
 */
class ResultShareLongDataUpdater(val fragment: ResultShareLongDataFragment) : (FitnessGoWithAll) -> Unit {

    override fun invoke(goWithAll: FitnessGoWithAll) {
        // Later steps read goEntity, motionFunType and distance back from the fragment, so these
        // fields must be set first.
        fragment.goEntity = goWithAll.fitnessGoEntity
        // The stored motionFunType is used as an ordinal into MotionFunType; a missing value falls
        // back to the first entry, and an out-of-range value falls back to Run.
        fragment.motionFunType = MotionTrackActivity.MotionFunType.values().getOrNull(fragment.goEntity?.motionFunType ?: 0)
            ?: MotionTrackActivity.MotionFunType.Run
        fragment.details = goWithAll.fitnessGoDetailsList

        val binding = fragment.binding
        val entityList = ArrayList<LatLng>()
        // Cleared so a repeated call does not append to old values; it gets one entry per kept
        // point, in the same order as entityList.
        fragment.durations.clear()
        if (goWithAll.fitnessGoDetailsList.isNotEmpty()) {
            goWithAll.fitnessGoDetailsList.forEach { fit ->
                val la = fit.latitude?.toDouble() ?: return@forEach
                val lo = fit.longitude?.toDouble() ?: return@forEach
                // A coordinate of exactly 0.0 on either axis marks the point unusable, so it adds
                // neither a LatLng nor a duration.
                if (la == 0.0 || lo == 0.0) {
                    return@forEach
                }
                entityList.add(LatLng(la, lo))
                fragment.durations.add(fit.curDuration)
            }
        }
        val sportDis : Float
        val stepNum = fragment.goEntity!!.stepNum
        // With no usable points, for example all details lacking coordinates, the distance comes
        // from stepNum through StepMetrics.stepsToKm.
        if (entityList.isNotEmpty()) {
            sportDis = GeoUtils.calculateDistance(entityList).toFloat()
        } else {
            sportDis = StepMetrics.stepsToKm(stepNum)
        }
        fragment.distance = sportDis
        // fragment.distance keeps the raw value for the data view and carbon figure; this string
        // is the converted form shown in the distance labels.
        val distance = UnitConversion.convertDistance(0, sportDis, AppPrefs.company, 2).toString()
        binding.fitnessData.also {
            it.setType(FitnessDataView.Type.Result)
            FitnessDataView.setData(it, fragment.motionFunType, goWithAll.fitnessGoEntity.stepNum, fragment.distance, goWithAll.fitnessGoEntity.duration)
        }
        if (goWithAll.fitnessGoEntity.goType != GoType.PLAN_MACHINE && !goWithAll.fitnessGoEntity.trackPath.isNullOrEmpty()) {
            //有GPS轨迹的运动
            Glide.with(fragment)
                .load(File(goWithAll.fitnessGoEntity.trackPath!!))
                .into(binding.ivMap)

            // Runs on the IO dispatcher inside the fragment's lifecycleScope, so it is cancelled
            // when that lifecycle ends.
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                fragment.initMap()
            }

            if (goWithAll.fitnessGoEntity.goType == GoType.GENERAL) {
                fragment.motionDistanceBinding.value.tvDistance.text = distance
                fragment.motionDistanceBinding.value.tvUnit.text = AppPrefs.motionLabelC
            } else {
                fragment.trainDistanceBinding.value.tvDistance.text = distance
                fragment.trainDistanceBinding.value.tvUnit.text = AppPrefs.motionLabelC

            }
        } else {
            // No track image, or a PLAN_MACHINE workout: userGender 0 picks the man picture and
            // any other value picks the woman picture.
            binding.ivMap.setImageResource(
                if (AppPrefs.userGender == 0) R.drawable.treadmill_man_bg
                else R.drawable.treadmill_woman_bg
            )
            fragment.trainDistanceBinding.value.tvDistance.text = distance
            fragment.trainDistanceBinding.value.tvUnit.text = AppPrefs.motionLabelC
        }

        val result = binding.icData
        // Only PLAN_MACHINE hides the altitude row; nothing here makes it visible again.
        if (goWithAll.fitnessGoEntity.goType == GoType.PLAN_MACHINE) {
            result.llAlt.visibility = View.GONE
        }
        result.llCarbonEmission.isVisible = fragment.motionFunType == MotionTrackActivity.MotionFunType.Cycling
        result.ivLineCarbonEmission.isVisible = result.llCarbonEmission.isVisible
        if (result.llCarbonEmission.isVisible) {
            // Example: distance 10 gives 10 × 120 = 1200 when company is 0, otherwise 1200 ×
            // 0.00220462 ≈ 2.6455, before NumberUtils.round with 3.
            result.tvCarbonEmission.text = StringHelpers.concatFloat(
                if (AppPrefs.company == 0) {
                    NumberUtils.round(fragment.distance * 120, 3)
                } else {
                    NumberUtils.round(fragment.distance * 120 * 0.00220462f, 3)
                }, AppPrefs.motionLabelB)
        }

        // If any line here throws, the remaining step texts in this block keep their old values.
        try {
            result.tvStep.text = "${stepNum}${fragment.getString(R.string.FunSteps_step)}"
            val p = stepNum
            // Duration is taken as milliseconds: 3000 steps over 1,800,000 ms is 3000 / 30 = 100.
            // A zero duration gives Infinity or NaN, which toInt turns into Int.MAX_VALUE or 0.
            val sp = ((p.toFloat() / (fragment.goEntity!!.duration.toFloat() / TimeUnit.MINUTES.toMillis(1)))).toInt().toString()
            result.tvStepFrequency.text = "${sp}${fragment.getString(R.string.App_Motion_28)}"
            // Example: 2 × 100000 / 3000 ≈ 66.67 before convertLength; stepNum 0 gives Infinity.
            result.tvStepStride.text = "${UnitConversion.convertLength(0, sportDis * 100000 / stepNum, AppPrefs.company, 3)}${AppPrefs.motionLabelA}"
        } catch (ex: Exception) {
        }

        // The step texts are filled for every type, but the step row shows only for Run. Stride
        // and frequency show for Run or Walk, and each divider follows its row.
        result.llStep.isVisible = fragment.motionFunType == MotionTrackActivity.MotionFunType.Run
        result.ivLineStep.isVisible = result.llStep.isVisible
        result.llStepStride.isVisible = fragment.motionFunType == MotionTrackActivity.MotionFunType.Run || fragment.motionFunType == MotionTrackActivity.MotionFunType.Walk
        result.ivLineStepStride.isVisible = result.llStepStride.isVisible
        result.llStepFrequency.isVisible = result.llStepStride.isVisible
        result.ivLineStepFrequency.isVisible = result.llStepStride.isVisible
    }
}
