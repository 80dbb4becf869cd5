/*
 * Handles a tap on a level row by choosing the measure that fits the screen's achieve type and
 * comparing it with the item's steps. DailySteps uses today's steps and the daily cache, ContiDays
 * uses continuous sign-in days, Training uses trainCache.current, and any other type uses all
 * sign-in days. Unreached items open AchieveNoGetDialog with a percentage; reached ones open
 * AchieveGetDialog.
 */
package com.draratia.ui.achieve

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.healthapplines.android.stepcounter.R
import com.draratia.repository.achieve.AchieveData
import com.draratia.step.StepCountControl
import com.draratia.ui.achieve.dialog.AchieveGetDialog
import com.draratia.ui.achieve.dialog.AchieveNoGetDialog
import app.storage.DateUtils
import kotlin.math.max
import time.TimeUtils
import numbers.NumberUtils

class LevelItemClickListener(
        private val rvAdapter: AchieveTypeActivity.RvAdapter,
        private val context: AchieveTypeActivity
        ) : com.chad.library.adapter.base.listener.OnItemChildClickListener {

        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val item: AchieveData.ALevel = rvAdapter.data[position]
            val (progress, reach) = if (context.getAchieveType() == AchieveData.AchieveType.DailySteps) {
                // For daily steps, reach comes from a cache entry for this level with a positive
                // count reached today, not from the ratio, so progress can be full while reach
                // stays false.
                NumberUtils.clamp01(StepCountControl.control.getTodaySteps().toFloat() / item.steps) to (AchieveData.dailyStepCache.firstOrNull { it.level == item.level && it.count > 0 && DateUtils.isSameDay(it.lastReachDate, TimeUtils.now()) } != null)
            } else if (context.getAchieveType() == AchieveData.AchieveType.ContiDays) {
                NumberUtils.clamp01(AchieveData.signCache.continuousDays.toFloat() / item.steps) to (item.steps <= AchieveData.signCache.continuousDays)
            } else if (context.getAchieveType() == AchieveData.AchieveType.Training) {
                NumberUtils.clamp01(
                    AchieveData.trainCache.current.toFloat() / item.steps
                ) to (item.steps <= AchieveData.trainCache.current)
            } else {
                NumberUtils.clamp01(
                    AchieveData.signCache.allDays.toFloat() / item.steps
                ) to (item.steps <= max(AchieveData.signCache.allDays, 1))
            }

            if (!reach) {
                // Here the level fills the second argument and distance is null, the reverse of
                // the distance listener.
                AchieveNoGetDialog(context.getAchieveType(), item, view.findViewById<TextView>(R.id.tv_desc)?.text?.toString() ?: "", null, context.toStepCount(progress * 100))
                    .show(context.supportFragmentManager)
                return
            }
            AchieveGetDialog(context.getAchieveType(), item)
                .show(context.supportFragmentManager)
        }
    }
