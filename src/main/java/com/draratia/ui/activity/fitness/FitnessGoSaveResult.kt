/*
 * Ends a session by saving it: the map is snapshotted first, then the service's session entity
 * gets the snapshot path and update time, is stored, and its result page opens.
 */
package com.draratia.ui.activity.fitness

import androidx.lifecycle.lifecycleScope
import time.TimeUtils
import com.draratia.db.SQLDatabase
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.draratia.db.entity.FitnessGoEntity

/**
 * 保存结果
 * */
fun FitnessGoActivity.doOver() {
    // The entity is read before the asynchronous snapshot starts, so it is the one present when
    // ending began.
    val goEntity = FitnessGoActivity.fitnessService?.fitnessGoEntity
    doSnapshot { path ->
        lifecycleScope.launch { doOver(goEntity, path) }
    }
}

/** Stores [goEntity] with its track snapshot [path] and opens its result page. */
suspend fun FitnessGoActivity.doOver(goEntity: FitnessGoEntity?, path: String) {
    // With no entity nothing is stored, but the result page is still opened with null.
    goEntity?.updateTime = TimeUtils.currentTimeMillis() //统计更新时间
    goEntity?.trackPath = path
    goEntity?.let {
        SQLDatabase.getInstance()
            .getFitnessGoDao()
            .update(it)
    }
    // The result page is opened on the main thread, with finish passed as its callback.
    withContext(Dispatchers.Main) {
        FitnessResultDetailActivity.startDirect(this@doOver, goEntity, false) {
            finish()
        }
    }
}
