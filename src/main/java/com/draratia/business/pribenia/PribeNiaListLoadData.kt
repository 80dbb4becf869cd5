/*
 * Builds the food-scan history list for PribeNiaListActivity by reading the stored records from
 * the database, parsing each record's JSON content and sorting the results newest first. The rows
 * are then grouped under Today, Yesterday or Other header rows, with native ad rows mixed in, and
 * the finished list goes to updatePribeNiaList on the main thread. Reading and sorting run on the
 * caller's dispatcher.
 */
package com.draratia.business.pribenia

import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.healthapplines.android.stepcounter.R
import com.draratia.ad.AdControl
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.PribeNiaHelper
import com.draratia.network.entity.resp.PribeNia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import poly.ad.core.ADType
import pribenia.ui.AdapterBean
import pribenia.ui.HistoryTotalBean
import app.storage.DateUtils
import java.util.concurrent.TimeUnit

suspend fun PribeNiaListActivity.loadPribeNiaList() {
    // Any read or parse failure gives an empty list rather than a partial one.
    val list = try {
        SQLDatabase.getInstance().getPribeNiaDao().getPribeNiaList().map {
            PribeNiaHelper(it, (Gson().fromJson(it.content, PribeNia::class.java)))
        }
    } catch (e: Exception) {
        listOf()
    }
    val items = arrayListOf<HistoryTotalBean>()
    list.forEach {
        val date = it.scanFood.date
        items.add(HistoryTotalBean().apply {
            type = 6
            scanFood = it
            this.date = date
        })
    }
    if (items.size > 1) {
        items.sortWith { first, second -> second.date.compareTo(first.date) }
    }
    val finalList = arrayListOf<AdapterBean>()
    var title = ""
    var lastTitleRes = -1
    var adIndex = 0
    items.forEachIndexed { index, it ->
        val date = it.date
        val titleRes = if (TimeUtils.isToday(date)) {
            R.string.App_Date_Today
        } else if (DateUtils.isSameDay(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1), date)) {
            R.string.FunSteps_yesterday
        } else {
            R.string.App_Other
        }
        // A header row (type 2) is added each time the day group changes; because rows are sorted
        // newest first, each group normally appears once before its record rows (type 0).
        if (lastTitleRes != titleRes) {
            lastTitleRes = titleRes
            title = getString(titleRes)
            finalList.add(AdapterBean(null, title, 2))
        }

        title = getString(lastTitleRes)
        finalList.add(AdapterBean(it, title, 0))

        // Ad rows (type 1) follow rows 0, 3, 6, and so on; seven records give ads with adIndex 1,
        // 2 and 3, and each ad carries the record it follows.
        if (index == 0 || index % 3 == 0) {
            if (AdControl.isAdEnabled(ADType.NATIVE, "AI_FoodScanningHistory_List")
            ) {
                adIndex++
                title = getString(lastTitleRes)
                finalList.add(AdapterBean(it, title, 1, adIndex))
            }
        }
    }
    withContext(Dispatchers.Main) {
        updatePribeNiaList(finalList)
    }
}
