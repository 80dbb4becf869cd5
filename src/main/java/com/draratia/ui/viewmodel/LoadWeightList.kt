/*
 * Loads the weight records in a time range, keyed by date, makes sure today has an entry, and
 * publishes the map to the model.
 */
package com.draratia.ui.viewmodel

import com.draratia.db.SQLDatabase
import com.draratia.db.entity.WeightEntity
import app.prefs.AppPrefs
import app.storage.DateUtils
import java.util.LinkedHashMap

suspend fun loadWeightList(startTime: Long, endTime: Long, model: HealthyModel) {
    val weightList = SQLDatabase.getInstance().getWeightDao().query(startTime, endTime)
    // LinkedHashMap keeps the query order; if two rows share a date, the later one wins.
    val weightMap = weightList.associateByTo(LinkedHashMap<String, WeightEntity>(), { it.date }, { it })
    val today = DateUtils.formatNow(System.currentTimeMillis(), "yyyy-MM-dd")

    // Make sure today always has an entry, using the default weight.
    if (weightMap[today] == null) {
        weightMap[today] = WeightEntity(
            id = 0,
            date = today,
            month = DateUtils.formatNow(System.currentTimeMillis(), "yyyy-MM"),
            weight = AppPrefs.getDefaultWeightTarget(),
            timestamp = System.currentTimeMillis()
        )
    }

    // Assigning value directly requires the caller to be on the main thread.
    model.weightMapLiveData.value = weightMap
}
