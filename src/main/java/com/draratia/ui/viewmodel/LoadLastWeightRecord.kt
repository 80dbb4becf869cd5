/*
 * Fetches the newest weight record and passes it to postLastWeightRecord.
 */
package com.draratia.ui.viewmodel

import com.draratia.db.SQLDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadLastWeightRecord(healthyModel: HealthyModel) {
    val lastWeight = SQLDatabase.getInstance().getWeightDao().queryLast()

    // Switch to Main because the poster sets the LiveData value directly.
    withContext(Dispatchers.Main) {
        postLastWeightRecord(lastWeight, healthyModel)
    }
}
