/*
 * Bundles heart-rate screen state in one immutable value: the latest, highest and lowest records,
 * the average, a status set, bottom list rows and chart bars.
 */
package com.draratia.ui.viewmodel

import model.BarData
import com.draratia.db.entity.HeartRateEntity
import java.util.TreeSet
import app.callbacks2.HeartRateListItem

data class HeartRateViewData(
        //hasData
        val hasData: Boolean,
        //latest
        val last: HeartRateEntity?,
        //highest
        val max: HeartRateEntity?,
        //lowest
        val min: HeartRateEntity?,
        //avg
        val average: Int,
        //去除重复时间，反向排序集合
        val statusSet: TreeSet<*>,
        //condition
        val bottomListData: List<HeartRateListItem>,
        //barData
        val barEntryList: List<BarData>
) {

    // printed under the ViewData label
    override fun toString(): String {
        // The label reads ViewData, not the class name, so log output shows ViewData(...) with all
        // eight constructor fields.
        return "ViewData(hasData=$hasData, last=$last, max=$max, min=$min, average=$average, statusSet=$statusSet, bottomListData=$bottomListData, barEntryList=$barEntryList)"
    }
}
