/*
 * Shows the home-screen card for the achievement closest to being earned. Construction inflates
 * the layout into this view and wires three debounced click targets to navigation actions. Callers
 * then call bindAlmostAchieved to refresh the card. It asks AchieveRepository for a triple of
 * achievement type, progress value and target. With no triple the card is hidden. Otherwise it
 * sets the icon, the progress and a text made of a label plus the amount still to go, worded by
 * target kind and unit setting.
 */
package com.draratia.ui.achieve.view

import app.achieve2.AchieveNavigateClickAction
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.calc.StepMetrics
import com.facebook.appevents.UnitConversion
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutHomeAchieveBinding
import com.draratia.repository.achieve.AchieveData
import com.draratia.repository.achieve.AchieveRepository
import com.draratia.step.StepCountControl
import app.prefs.AppPrefs
import app.ui.PulseAnimationHelper

class AchieveHomeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_STYLE_ATTR = 0
    }

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child. As a property
     * initializer it runs before the init block, which needs binding to be ready.
     */
    val binding =
        LayoutHomeAchieveBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each of the three targets gets its own action kind. The visibility set here is only changed
     * later by bindAlmostAchieved.
     */
    init {
        PulseAnimationHelper.setDebouncedClickListener(binding.tvView, AchieveNavigateClickAction(context, kind = 0))
        PulseAnimationHelper.setDebouncedClickListener(binding.tvMore, AchieveNavigateClickAction(context, kind = 1))
        PulseAnimationHelper.setDebouncedClickListener(binding.root, AchieveNavigateClickAction(context, kind = 2))
        visibility = VISIBLE
    }

    @SuppressLint("SetTextI18n")
    fun bindAlmostAchieved(lifecycleOwner: LifecycleOwner, isDay: Boolean) {
        val triple = AchieveRepository.getAlmostAchieved()
        if (triple == null) {
            visibility = GONE
            return
        } else {
            visibility = VISIBLE
        }
        // The third element picks the branch: ALevel targets count steps or days, and ADistance
        // targets count km or miles. If it is neither, only the progress changes, and the icon and
        // text keep their earlier values.
        val isLevel = triple.third is AchieveData.ALevel

        // isDay affects only tvMore's weight: bold when true, normal otherwise, keeping the
        // current typeface family.
        binding.tvMore.apply {
            if (isDay) {
                setTypeface(typeface, Typeface.BOLD)
            } else {
                setTypeface(Typeface.create(typeface, Typeface.NORMAL))
            }
        }

        binding.proLevel.setProgress(triple.second, true)
        if (isLevel) {
            val level = triple.third as AchieveData.ALevel
            binding.ivIcon.setImageResource(level.reachIcon)
            val sb = StringBuffer()
            // The first pass builds the label before the colon. For example, a Level target at
            // level 5 gives "L5:". Types without their own case here, such as ContiDays, get the
            // step count followed by the FunSteps_sky string.
            when (triple.first) {
                AchieveData.AchieveType.DailySteps -> {
                    sb.append(context.getString(level.desc))
                    sb.append(":")
                }
                AchieveData.AchieveType.Level -> {
                    sb.append("L${level.level}")
                    sb.append(":")
                }
                AchieveData.AchieveType.Training -> {
                    sb.append(context.getString(R.string.App_Achieve58, level.steps.toString()))
                    sb.append(":")
                }
                else -> {
                    sb.append(level.steps.toString() + context.getString(R.string.FunSteps_sky))
                    sb.append(":")
                }
            }

            // The second pass appends the target minus current progress. For example, a DailySteps
            // target of 10000 with 7500 steps today gives 2500. Types not listed add nothing after
            // the colon.
            when (triple.first) {
                AchieveData.AchieveType.DailySteps -> {
                    sb.append(
                        context.getString(
                            R.string.FunSteps_steps_away,
                            (level.steps - StepCountControl.control.getTodaySteps()).toString()
                        )
                    )
                }
                AchieveData.AchieveType.Level -> {
                    sb.append(
                        context.getString(
                            R.string.FunSteps_steps_away,
                            (level.steps - StepCountControl.control.totalStep).toString()
                        )
                    )
                }
                AchieveData.AchieveType.ContiDays -> {
                    sb.append(
                        context.getString(
                            R.string.FunSteps_days_left,
                            (level.steps - AchieveData.signCache.continuousDays).toString()
                        )
                    )
                }
                // allDays counts as at least 1, so a target of 7 with no recorded days shows 6
                // rather than 7. Training does the same with its current count.
                AchieveData.AchieveType.TotalDays -> {
                    sb.append(
                        context.getString(
                            R.string.FunSteps_days_left,
                            (level.steps - maxOf(AchieveData.signCache.allDays, 1)).toString()
                        )
                    )
                }
                AchieveData.AchieveType.Training -> {
                    sb.append(
                        context.getString(
                            R.string.App_Achieve124,
                            (level.steps - maxOf(AchieveData.trainCache.current, 1)).toString()
                        )
                    )
                }
                else -> {

                }
            }
            binding.tvDesc.text = sb

        } else if (triple.third is AchieveData.ADistance) {
            val distance = triple.third as AchieveData.ADistance
            // company 0 means metric units, anything else imperial
            binding.ivIcon.setImageResource(if (AppPrefs.company == 0) distance.reachIcon else distance.britishReachIcon)
            // Distance text starts with the target's desc string. The amount that follows is in
            // the unit chosen by AppPrefs.company.
            val sb = StringBuffer(context.getString(distance.desc))
            sb.append(":")
            // Total distance comes from the lifetime step count. Both km and miles are computed,
            // and the one for the unit setting is subtracted from the matching target and
            // formatted.
            if (triple.first == AchieveData.AchieveType.TotalDis) {
                val km = StepMetrics.stepsToKm(StepCountControl.control.totalStep.toFloat())
                val miles = StepMetrics.stepsToMiles(StepCountControl.control.totalStep.toFloat())
                if (AppPrefs.company == 0) {
                    sb.append(context.getString(R.string.FunSteps_Kilometers_away1, StepMetrics.formatNumber(distance.distance - km)))
                } else {
                    sb.append(context.getString(R.string.App_Achieve34, StepMetrics.formatNumber(distance.britishDistance - miles)))
                }
                binding.tvDesc.text = sb
            } else {
                // Other distance types read a per-activity running sum. Running and Cycling have
                // their own caches, and every other type uses the walking cache.
                val motionDistance = when (triple.first) {
                    AchieveData.AchieveType.Running -> {
                        AchieveData.motionRunSumCache
                    }
                    AchieveData.AchieveType.Cycling -> {
                        AchieveData.motionCyclingSumCache
                    }
                    else -> {
                        AchieveData.motionWalkSumCache
                    }
                }
                // Cumulative targets show the distance still to go. For imperial units the stored
                // current value is converted with convertDistance before it is subtracted from
                // britishDistance.
                if (!distance.isSingleTime) {
                    val distanceStr =
                        if (AppPrefs.company == 0)
                            UnitConversion.distanceText(distance.distance - motionDistance.current)
                        else
                            UnitConversion.distanceText(distance.britishDistance - UnitConversion.convertDistance(0, motionDistance.current, AppPrefs.company, 2))
                    if (AppPrefs.company == 0) {
                        sb.append(context.getString(R.string.FunSteps_Kilometers_away1, distanceStr))
                    } else {
                        sb.append(context.getString(R.string.App_Achieve34, distanceStr))
                    }
                } else {
                    // Single-time targets show the full target distance as is, without reading
                    // motionDistance.
                    val distanceStr = if (AppPrefs.company == 0) "${distance.distance}" else "${distance.britishDistance}"
                    if (AppPrefs.company == 0) {
                        sb.append(context.getString(R.string.FunSteps_Kilometers_away1, distanceStr))
                    } else {
                        sb.append(context.getString(R.string.App_Achieve34, distanceStr))
                    }
                }
                binding.tvDesc.text = sb
            }
        }
    }
}
