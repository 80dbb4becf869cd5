/*
 * Fetches the most recent blood-pressure record off the main thread and posts it to lastMeasure on
 * the Main dispatcher.
 */
package com.draratia.business.pressure.viewmode

import com.draratia.db.SQLDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PressureViewModel.lastMeasureData() {
    val last = SQLDatabase.getInstance().getBloodPressureDao().queryLast()
    withContext(Dispatchers.Main) {
        lastMeasure.value = last
    }
}
