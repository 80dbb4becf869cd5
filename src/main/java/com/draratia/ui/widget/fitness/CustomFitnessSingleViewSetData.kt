/*
 * Fills a CustomFitnessSingleView from one plan with its cover, day label, duration, calories,
 * done mark, lock icon and action text, or hides the view when the plan or its entity is null. The
 * action listener is set in both cases. It does nothing once the plan state is OVER, and otherwise
 * hands the source, the plan and this view to SwitchLambda.
 */
package com.draratia.ui.widget.fitness

import androidx.room.support.SwitchLambda
import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import app.ui.setDebouncedClickListener
import com.healthapplines.android.stepcounter.R
import com.draratia.db.entity.FitnessPlanWithAll
import com.draratia.db.entity.FitnessState
import com.draratia.repository.FitnessRepository
import com.draratia.ui.activity.fitness.FitnessReadyActivity

@SuppressLint("SetTextI18n")
internal fun CustomFitnessSingleView.applySetData(all: FitnessPlanWithAll?, source: CustomFitnessSingleView.Source) {
    val fitnessPlanEntity = all?.fitnessPlanEntity
    if (all != null && fitnessPlanEntity != null) {
        visibility = View.VISIBLE

        binding.ivCover.setImageResource(FitnessRepository.getPlanImageRes(fitnessPlanEntity.cusDayPos - 1))

        // The ME source shows a fixed label in place of the day number.
        if (source == CustomFitnessSingleView.Source.ME) {
            binding.tvDay.text = context.getString(R.string.App_MakePlan58)
        } else {
            binding.tvDay.text = context.getString(R.string.App_Fitness_day_pos, fitnessPlanEntity.cusDayPos.toString())
        }

        binding.tvDur.text = context.getString(R.string.App_Fitness_min, fitnessPlanEntity.totalMinute.toString())

        binding.tvKcal.text = "${fitnessPlanEntity.kcal}Kcal"

        val fitnessState = fitnessPlanEntity.fitnessState

        binding.ivSel.visibility = if (fitnessState == FitnessState.OVER) View.VISIBLE else View.GONE

        // The lock is shown whenever FitnessReadyActivity.isUnLock returns false.
        binding.ivLock.visibility =
            if (FitnessReadyActivity.isUnLock(all)) View.GONE else View.VISIBLE

        binding.tvGo.text = if (fitnessPlanEntity.fitnessState == FitnessState.OVER) binding.root.resources.getString(R.string.App_Done)
        else binding.root.resources.getString(R.string.App_MakePlan54)

    } else {
        visibility = View.GONE
    }

    // The state is checked at click time against the all passed in here, so a null plan still
    // reaches SwitchLambda.
    binding.llGo.setDebouncedClickListener {
        if (all?.fitnessPlanEntity?.fitnessState != FitnessState.OVER) {
            SwitchLambda(source, all, 5, this).invoke(it)
        }
    }
}
