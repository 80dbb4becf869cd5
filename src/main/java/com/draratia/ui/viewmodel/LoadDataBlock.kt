/*
 * Builds the heart-rate screen state from one calendar month of stored entries: one read, an
 * optional status filter, latest, min, max and average, then a bottom list of data rows mixed with
 * native ad slots and a More row. Bar data comes from the model, and everything is posted to
 * viewData in one assignment on the main thread.
 */
package com.draratia.ui.viewmodel

import com.draratia.ad.AdControl
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.HeartRateEntity
import com.draratia.model.DataType
import com.draratia.repository.HeartRateRepository.Status
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.callbacks2.HeartRateListItem
import poly.ad.core.ADType

internal class LoadDataBlock(
    private val listKey: String,
    private val offset: Int,
    private val model: HeartRateRecordModel,
    private val status: Status?,
    private val limit: Int,
    private val withAds: Boolean,
    private val withMore: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val endTime = Calendar.getInstance().apply {
            add(Calendar.MONTH, -1)
        }.timeInMillis

        val dao = SQLDatabase.getInstance().getHeartRateDao()
        val all: List<HeartRateEntity> = dao.queryGreaterThanByEffective(endTime)
        // True whenever the window holds any entry, even when the status filter later matches
        // none.
        var isDataEnabled = all.isNotEmpty()

        var max: HeartRateEntity? = null
        var min: HeartRateEntity? = null
        var latest: HeartRateEntity? = null
        var avg = 0
        var sum = 0
        var count = 0
        val statuses = sortedSetOf<Status>()

        val data = mutableListOf<HeartRateEntity>()
        for (value in all) {
            // Statuses are gathered before the filter, so the set lists every status in the
            // window, not just the selected one.
            val s = Status.values().firstOrNull { it.code == value.bmpStatus }
            if (s != null) {
                statuses.add(s)
            }

            if (status != null && status.code != value.bmpStatus) {
                continue
            }

            // The first matching entry in the query's order is kept as latest, as a copy.
            if (latest == null) {
                latest = value.copy()
            }
            if (data.size < limit) {
                data.add(value)
            }
            sum += value.bmpValue
            count++
            if (value.bmpValue > (max?.bmpValue ?: 0) || max == null) {
                max = value
            }
            if (value.bmpValue < (min?.bmpValue ?: 0) || min == null) {
                min = value
            }
        }
        // The sum and the count cover every matching entry, not only the rows kept for the list.
        avg = if (count > 0) sum / count else 0

        val datalist = mutableListOf<HeartRateListItem>()

        var hasNativeAd = false
        // Running number appended to the list key to build each ad slot key
        var adIndex = 0
        data.forEachIndexed { index, entity ->
            datalist.add(HeartRateListItem(DataType.Data, entity))
            // For HeartRateList_ an ad follows row 0 and then rows 3, 6, 9 and so on; other keys
            // get one after rows 2, 5, 8, so seven rows give three slots keyed HeartRateList_1 to
            // _3 in the first case and two in the second.
            if (AdControl.isAdEnabled(ADType.NATIVE, listKey)) {
                if (index == 0 && listKey == "HeartRateList_") {
                    adIndex++
                    datalist.add(HeartRateListItem("$listKey$adIndex", DataType.AD1))
                    hasNativeAd = true
                } else if (listKey == "HeartRateList_") {
                    if (index % 3 == 0) {
                        adIndex++
                        datalist.add(HeartRateListItem("$listKey$adIndex", DataType.AD1))
                        hasNativeAd = true
                    }
                } else {
                    if (index.inc() % 3 == 0) {
                        adIndex++
                        datalist.add(HeartRateListItem("$listKey$adIndex", DataType.AD1))
                        hasNativeAd = true
                    }
                }
            }
        }

        if (AdControl.isAdEnabled(ADType.NATIVE, listKey)) {
            // When no row got an ad, as with an empty list, one slot is still added; it is AD2
            // only if the list holds nothing.
            if (!hasNativeAd && listKey == "HeartRateList_") {
                adIndex++
                val type = if (datalist.isEmpty()) DataType.AD2 else DataType.AD1
                datalist.add(HeartRateListItem("$listKey$adIndex", type))
            }
        }

        if (listKey == "HeartRateList_") {
            datalist.add(HeartRateListItem(DataType.More, null))
        }

        val barList = model.loadBarData(status, withAds, withMore)

        // The view state is set on the main thread, after all database and bar work is done.
        withContext(Dispatchers.Main) {
            model.viewData.value = HeartRateViewData(
                hasData = isDataEnabled,
                last = latest,
                average = avg,
                max = max,
                min = min,
                statusSet = statuses,
                bottomListData = datalist,
                barEntryList = barList
            )
        }
    }
}
