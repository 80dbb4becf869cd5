/*
 * Card that shows the overall custom fitness progress and today's custom plan. attach starts a
 * coroutine on the fragment's lifecycleScope using Dispatchers.IO. It first runs dealData, which
 * reads the progress percentage and status and pushes them to the UI. It then queries today's plan
 * and, on Main, fills or hides the card and sets the click handler. Calling attach again repeats
 * both queries and replaces the listener.
 */
package com.draratia.ui.widget.fitness

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import app.storage.DateUtils
import app.ui.PulseAnimationHelper
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutCustomFitnessProgressTaskBinding
import com.draratia.db.SQLDatabase
import com.draratia.repository.FitnessRepository
import com.draratia.ui.activity.fitness.FitnessReadyActivity
import com.draratia.ui.fragment.home.StepFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import time.TimeUtils

class CustomFitnessProgressTaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true makes the inflated layout a child of this FrameLayout.
     */
    val binding =
        LayoutCustomFitnessProgressTaskBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Called on IO, so getCustomProgress runs off the main thread and only the view updates switch
     * to Main. progress.first is the percentage and progress.second supplies iconRes and textRes.
     * For example, 45 gives the label suffix " 45%" and a bar at 45 of 100.
     */
    private suspend fun dealData() {
        val progress = FitnessRepository.getCustomProgress()

        withContext(Dispatchers.Main) {
            binding.apply {
                tvFitnessProgress.text =
                    resources.getString(R.string.App_fitness_progress) + " " + progress.first + "%"

                proFitness.apply {
                    // max is set before progress so the value is not clamped by an older, smaller
                    // max.
                    max = 100
                    this.progress = progress.first
                }
                ivProgressStatus.setImageResource(progress.second.iconRes)
                tvProgressStatus.text =
                    context.getString(progress.second.textRes)
            }
        }
    }

    fun attach(lifecycleScope: StepFragment) {
        // The parameter is a StepFragment despite its name. Launching on its lifecycleScope
        // cancels the work when the fragment's lifecycle is destroyed.
        lifecycleScope.lifecycleScope.launch(Dispatchers.IO) {
            dealData()
            // 查询今天的自定义健身计划
            val singleTaskPlan =
                SQLDatabase.getInstance().getFitnessPlanDao().querySingleCusFitnessPlanWithAllByDate(
                    DateUtils.startOfDay(TimeUtils.currentMillis()),
                    DateUtils.endOfDay(TimeUtils.currentMillis())
                )
            withContext(Dispatchers.Main) {
                singleTaskPlan.apply {
                    val entity = singleTaskPlan?.fitnessPlanEntity
                    if (singleTaskPlan != null && entity != null) {
                        // The whole card is hidden when no plan falls on today.
                        this@CustomFitnessProgressTaskView.visibility = View.VISIBLE
                        binding.ivCover.setImageResource(FitnessRepository.getPlanImageRes(entity.cusDayPos - 1))
                        binding.tvDay.text =
                            context
                                .getString(R.string.App_MakePlan58)
                        binding.tvDur.text =
                            context
                                .getString(R.string.App_Fitness_min, entity.totalMinute.toString())
                        binding.tvKcal.text = "${entity.kcal}Kcal"
                        // Only the lock image is set here. ivNext visibility and ivSel are not
                        // touched, unlike in bindFitnessPlan.
                        if (!FitnessReadyActivity.isUnLock(singleTaskPlan)) {
                            binding.ivNext.setImageResource(R.drawable.svg_lock)
                        }
                    } else {
                        // 隐藏
                        this@CustomFitnessProgressTaskView.visibility = View.GONE
                    }
                }
                // The listener is registered whatever the query returned. A tap with no plan does
                // nothing, and otherwise it opens FitnessReadyActivity with today's plan.
                PulseAnimationHelper.setDebouncedClickListener(binding.clTask) {
                    singleTaskPlan ?: return@setDebouncedClickListener Unit
                    FitnessReadyActivity.start(this@CustomFitnessProgressTaskView.context, singleTaskPlan)
                }
            }
        }
    }
}
