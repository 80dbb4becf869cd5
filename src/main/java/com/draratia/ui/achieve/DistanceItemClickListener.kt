/*
 * Handles a tap on a distance achievement row by turning lifetime steps into kilometres and miles
 * and checking the item's threshold in one unit. AppPrefs.company 0 selects kilometres and any
 * other value selects miles. Unreached items open AchieveNoGetDialog with the row's description
 * and progress; reached ones open AchieveGetDialog.
 */
package com.draratia.ui.achieve

import android.view.View
import android.widget.TextView
import app.calc.StepMetrics
import com.chad.library.adapter.base.BaseQuickAdapter
import com.healthapplines.android.stepcounter.R
import com.draratia.repository.achieve.AchieveData
import com.draratia.step.StepCountControl
import com.draratia.ui.achieve.dialog.AchieveGetDialog
import com.draratia.ui.achieve.dialog.AchieveNoGetDialog
import app.prefs.AppPrefs
import numbers.NumberUtils

class DistanceItemClickListener(
        private val rvDistanceAdapter: AchieveTypeActivity.RvDistanceAdapter,
        private val context: AchieveTypeActivity
        ) : com.chad.library.adapter.base.listener.OnItemChildClickListener {

        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val distance = StepMetrics.stepsToKm(StepCountControl.control.totalStep.toFloat())
            val britishDistance = StepMetrics.stepsToMiles(StepCountControl.control.totalStep.toFloat())
            val item: AchieveData.ADistance = rvDistanceAdapter.data[position]
            // Progress is the walked share of the target, e.g. 3 km against a 5 km item gives 0.6,
            // and reach turns true at 5 km or more.
            val (progress, reach) = if ( AppPrefs.company == 0 ) {
                NumberUtils.clamp01(distance / item.distance) to (item.distance <= distance)
            } else {
                NumberUtils.clamp01(britishDistance / item.britishDistance) to (item.britishDistance <= britishDistance)
            }
            if (!reach) {
                // The item goes in the distance slot with null for the level; the description
                // falls back to an empty string when the row has no tv_desc, and progress is
                // scaled to a percentage before toStepCount.
                AchieveNoGetDialog(
                        context.getAchieveType(),
                        null,
                        view.findViewById<TextView>(R.id.tv_desc)?.text?.toString() ?: "",
                        item,
                        context.toStepCount(progress * 100)
                    )
                    .show(context.supportFragmentManager)
                return
            }
            AchieveGetDialog(context.getAchieveType(), distance = item)
                .show(context.supportFragmentManager)
        }
    }
