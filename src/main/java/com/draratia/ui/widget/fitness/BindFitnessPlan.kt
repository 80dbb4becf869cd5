/*
 * Fills a CustomFitnessMeSingleView card from a plan, or hides the view when the plan or its
 * fitnessPlanEntity is null. The card shows a cover chosen by day position, a day label that
 * depends on the source, the duration and the kcal. Its trailing icons are a check when the state
 * is OVER, an arrow otherwise, and a lock when the plan is not unlocked. The click listener is set
 * in both branches, so a hidden, null card still gets one.
 */
package com.draratia.ui.widget.fitness

import android.view.View
import app.ui.PulseAnimationHelper
import com.healthapplines.android.stepcounter.R
import com.draratia.db.entity.FitnessPlanWithAll
import com.draratia.db.entity.FitnessState
import com.draratia.repository.FitnessRepository
import com.draratia.ui.activity.fitness.FitnessReadyActivity

internal fun bindFitnessPlan(
    all: FitnessPlanWithAll?,
    view: CustomFitnessMeSingleView,
    source: CustomFitnessMeSingleView.Source
) {
    view.binding.apply {
        val entity = all?.fitnessPlanEntity
        if (all != null && entity != null) {
            view.visibility = View.VISIBLE
            // 设置 Day 图片
            ivCover.setImageResource(FitnessRepository.getPlanImageRes(entity.cusDayPos - 1))

            if (source == CustomFitnessMeSingleView.Source.ME) {
                tvDay.text = view.context.getString(R.string.App_MakePlan58)
            } else {
                tvDay.text =
                    view.context.getString(R.string.App_Fitness_day_pos, entity.cusDayPos.toString())
            }

            tvDur.text =
                view.context.getString(R.string.App_Fitness_min, entity.totalMinute.toString())
            tvKcal.text = "${entity.kcal}Kcal"

            val isOver = entity.fitnessState == FitnessState.OVER
            // ivNext is shown exactly when ivSel is hidden, so a finished plan shows only the
            // check.
            ivSel.visibility =
                if (isOver) View.VISIBLE else View.GONE

            ivNext.visibility =
                if (ivSel.visibility != View.VISIBLE) View.VISIBLE else View.GONE

            // 未解锁时显示锁图标
            if (!FitnessReadyActivity.isUnLock(all)) {
                ivNext.visibility = View.VISIBLE
                ivNext.setImageResource(R.drawable.svg_lock)
            }

        } else {
            // 隐藏
            view.visibility = View.GONE
        }

        PulseAnimationHelper.setDebouncedClickListener(root) {
            // Taps on a card bound to null do nothing.
            if (all == null) {
                return@setDebouncedClickListener Unit
            }
            view.openDetail(all, source)
        }
    }
}
