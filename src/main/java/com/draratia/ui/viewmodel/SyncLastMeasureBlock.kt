/*
 * Calls the DAO's effective query with argument 1 and publishes its first result, or null when it
 * returns nothing, to lastMeasure on the main thread so observers see the update.
 */
package com.draratia.ui.viewmodel

import com.draratia.db.SQLDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class SyncLastMeasureBlock(
    private val model: HeartRateRecordModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val dao = SQLDatabase.getInstance().getHeartRateDao()
        val last = dao.queryAllEffective(1)
        withContext(Dispatchers.Main) {
            if (last.isEmpty()) {
                model.lastMeasure.value = null
            } else {
                model.lastMeasure.value = last.first()
            }
        }
    }
}
