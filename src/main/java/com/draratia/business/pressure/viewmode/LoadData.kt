/*
 * Reads blood-pressure records from the past month on the IO dispatcher and gives each one a level
 * and a color. It builds the list items (at most 10 records, with native ad slots mixed in) and
 * computes per-field latest, maximum, minimum and average values. It also loads the trend chart
 * data through loadBarData, then posts the results to the view model's LiveData on the Main
 * dispatcher.
 */
package com.draratia.business.pressure.viewmode

import com.draratia.ad.AdControl
import com.draratia.business.pressure.PressureHelper
import com.draratia.business.pressure.model.PressureBean
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.BloodPressureEntity
import com.draratia.model.DataType
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import poly.ad.core.ADType
import time.TimeUtils

suspend fun PressureViewModel.loadData(
    effective: Int,
    animation: Boolean,
    forceAnimation: Boolean,
    enableAd: Boolean,
    showItemSize: Boolean
) = withContext(Dispatchers.IO) {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.MONTH, -1)
    val queryTime = calendar.timeInMillis
    // An effective of -1 queries without that filter; any other value is passed through to the DAO
    // as a filter.
    val datas = if (effective == -1) {
        SQLDatabase.getInstance().getBloodPressureDao().queryGreaterThanByEffective(queryTime)
    } else {
        SQLDatabase.getInstance()
            .getBloodPressureDao().queryGreaterThanByEffective(queryTime, effective)
    }
    val listData = mutableListOf<PressureBean>()
    var latest: BloodPressureEntity? = null
    var min: BloodPressureEntity? = null
    var max: BloodPressureEntity? = null
    if (datas.isNotEmpty()) {
        // The first row returned is treated as the latest record and copied before the loop
        // changes the records.
        latest = datas.first().copy()
    }
    withContext(Dispatchers.Main) {
        emptyState.value = datas.isEmpty()
    }
    // running sums, divided into the average once all records are read
    val average = BloodPressureEntity(TimeUtils.now(), 0L, 0, 0, 0, 0L)
    var adIndex = 0
    for ((i, it) in datas.withIndex()) {
        val pair = PressureHelper.classifyEntity(it)
        it.level = pair.first
        it.color = pair.second
        // Only the first 10 records become list rows; with enableAd an ad follows indices 0, 3, 6
        // and 9 (four ads), otherwise it follows only 3, 6 and 9.
        if (i < 10) {
            listData += PressureBean(it)
            if (AdControl.isAdEnabled(ADType.NATIVE, "BloodPressureList_")) {
                if (enableAd) {
                    if (i == 0) listData += PressureBean(++adIndex)
                    else if (i % 3 == 0) {
                        listData += PressureBean(++adIndex)
                    }
                } else {
                    if (i != 0 && i % 3 == 0) listData += PressureBean(++adIndex)
                }
            }
        }
        // Min and max start as copies so that updating them leaves the records untouched; each
        // field is tracked separately, so one entity can hold values taken from different records.
        if (min == null) min = it.copy()
        if (max == null) max = it.copy()
        average.contract = average.contract + it.contract
        average.diastole = average.diastole + it.diastole
        average.pulse = average.pulse + it.pulse
        if (it.contract < (min?.contract ?: 0)) min?.contract = it.contract
        if (it.contract > (max?.contract ?: 0)) max?.contract = it.contract
        if (it.diastole < (min?.diastole ?: 0)) min?.diastole = it.diastole
        if (it.diastole > (max?.diastole ?: 0)) max?.diastole = it.diastole
        if (it.pulse < (min?.pulse ?: 0)) min?.pulse = it.pulse
        if (it.pulse > (max?.pulse ?: 0)) max?.pulse = it.pulse
    }
    // Short lists of one or two rows get a trailing ad, unless the last row is already one.
    if (enableAd && AdControl.isAdEnabled(ADType.NATIVE, "BloodPressureList_")
        && listData.size in 1..2 && listData.last().type != DataType.AD1
    ) {
        listData += PressureBean(++adIndex)
    }
    if (datas.isNotEmpty() && showItemSize) {
        listData += PressureBean(DataType.More)
    }
    val charList = loadBarData(animation, forceAnimation, effective)
    withContext(Dispatchers.Main) {
        if (datas.isNotEmpty()) {
            // Integer division truncates, so systolic values of 121 and 124 average to 122.
            average.contract = average.contract / datas.size
            average.diastole = average.diastole / datas.size
            average.pulse = average.pulse / datas.size
            barData.value = HashMap<Int, BloodPressureEntity?>().apply {
                // 0: latest, 1: max, 2: min, 3: average
                this[0] = latest
                this[1] = max
                this[2] = min
                this[3] = average
            }
        }
        itemsData.value = listData
        trendData.value = charList.toList()
    }
}
