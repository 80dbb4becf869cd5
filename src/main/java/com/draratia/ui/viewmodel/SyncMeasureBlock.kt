/*
 * Reads entries for the given timestamp cutoff and sets lastMeasure on the main thread to the
 * first one in the query's order, or to null when none exist.
 */
package com.draratia.ui.viewmodel

import com.draratia.db.SQLDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class SyncMeasureBlock(
    private val timestamp: Long,
    private val model: HeartRateRecordModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val dao = SQLDatabase.getInstance().getHeartRateDao()
        val all = dao.queryGreaterThanByEffective(timestamp)
        withContext(Dispatchers.Main) {
            // The null write clears any earlier value, so an empty result leaves no stale measure
            // shown.
            if (all.isEmpty()) {
                model.lastMeasure.value = null
            } else {
                model.lastMeasure.value = all.first()
            }
        }
    }
}
