/*
 * Carries drink-record insights: today's total, the best and worst entries, the average, the chart
 * bars and the last drink time.
 */
package com.draratia.ui.viewmodel

import model.BarData
import com.draratia.db.entity.DrinkWaterEntity

data class InsightData(
        //todayValue
        val todayValue: Int,
        //best
        val bestValue: DrinkWaterEntity?,
        //worst
        val worstValue: DrinkWaterEntity?,
        val averageValue: Int,
        val barData: ArrayList<BarData>,
        val lastDrinkTime: Long
)
