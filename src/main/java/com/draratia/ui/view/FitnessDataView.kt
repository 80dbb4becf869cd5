package com.draratia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.healthapplines.android.stepcounter.R
import android.widget.LinearLayout
import app.calc.StepMetrics
import app.prefs.AppPrefs
import app.storage.DateUtils
import com.draratia.databinding.LayoutFitnessDataBinding
import com.draratia.ui.activity.track.MotionTrackActivity
import com.facebook.appevents.UnitConversion
import java.util.concurrent.TimeUnit

/**
 * The four figures of a fitness session: distance (in the user's unit), duration, calories and
 * average speed. Running pages refresh it with each location event; result and share pages set it
 * once. A given average pace (min/km) replaces the speed computed from distance and duration.
 */
class FitnessDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    enum class Type { Running, Result }

    val binding: LayoutFitnessDataBinding = LayoutFitnessDataBinding.inflate(LayoutInflater.from(context), this, true)

    @get:JvmName("currentTypeValue")
    @set:JvmName("changeType")
    var type: Type = Type.Running
        set(value) {
            field = value
            update()
        }

    fun setType(type: Type) {
        this.type = type
    }

    private var funType: MotionTrackActivity.MotionFunType = MotionTrackActivity.MotionFunType.Train
    private var stepNum = 0
    private var distanceKm = 0f
    private var durationMillis = 0L
    private var paceAvg: Double? = null

    fun update(funType: MotionTrackActivity.MotionFunType, stepNum: Int, distanceKm: Float, durationMillis: Long) {
        this.funType = funType
        this.stepNum = stepNum
        this.distanceKm = distanceKm
        this.durationMillis = durationMillis
    }

    /** Sets the figures and shows them; the two flags show the distance and speed rows. */
    fun bind(
        funType: MotionTrackActivity.MotionFunType,
        stepNum: Int,
        distanceKm: Float,
        durationMillis: Long,
        hasDistance: Boolean = true,
        hasSpeed: Boolean = true,
    ) {
        update(funType, stepNum, distanceKm, durationMillis)
        update()
        binding.llDistance.visibility = if (hasDistance) View.VISIBLE else View.GONE
        val speedVisibility = if (hasSpeed) View.VISIBLE else View.GONE
        binding.speedIcon.visibility = speedVisibility
        binding.speedValue.visibility = speedVisibility
        binding.speedUnit.visibility = speedVisibility
    }

    /** Shows the average pace (minutes per km) in place of the computed speed. */
    fun setData(funType: MotionTrackActivity.MotionFunType, paceAvg: Double) {
        this.funType = funType
        this.paceAvg = paceAvg
        update()
    }

    /** Shows a day's figures as given: steps in the first cell, then the duration and kcal; no speed. */
    fun setData(steps: String, duration: String, kcal: String) {
        binding.distanceValue.text = steps
        binding.distanceUnit.setText(R.string.FunSteps_Report_Steps)
        binding.walkingDuration.text = duration
        binding.kcalValue.text = kcal
        binding.speedIcon.visibility = View.GONE
        binding.speedValue.visibility = View.GONE
        binding.speedUnit.visibility = View.GONE
    }

    /** Shows the figures last set. */
    fun update() {
        val company = AppPrefs.company
        binding.distanceValue.text = UnitConversion.convertDistance(0, distanceKm, company, 2).toString()
        binding.distanceUnit.text = AppPrefs.getMotionLabelC()
        binding.walkingDuration.text = DateUtils.formatHmsDuration(durationMillis)
        binding.kcalValue.text = StepMetrics.motionCalories(funType, distanceKm, durationMillis).toString()
        val pace = paceAvg
        if (pace != null) {
            // Minutes per km as minutes per the user's distance unit, as the live page gives it.
            val seconds = (pace * 60 / UnitConversion.convertDistance(0, 1f, company, 6)).toLong()
            binding.speedValue.text = String.format("%d'%02d\"", seconds / 60, seconds % 60)
            binding.speedUnit.text = "/" + AppPrefs.getDistanceUnit()
        } else {
            val hours = durationMillis.toFloat() / TimeUnit.HOURS.toMillis(1)
            val speed = if (hours > 0f) distanceKm / hours else 0f
            binding.speedValue.text = UnitConversion.speedInUnit(speed, company, 1).toString()
            binding.speedUnit.text = AppPrefs.getSpeedUnit()
        }
    }

    companion object {
        fun setData(view: FitnessDataView, funType: MotionTrackActivity.MotionFunType, stepNum: Int, distanceKm: Float, durationMillis: Long) {
            view.bind(funType, stepNum, distanceKm, durationMillis)
        }
    }
}
