/*
 * Computes this workout's rank from its start time and train id, stores it in the entity's times
 * field, then refreshes the rank display on the main thread.
 */
package com.draratia.ui.activity.train

import com.draratia.db.SQLDatabase
import com.draratia.db.entity.TrainEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//查询本次运动的排名
suspend fun updateTrainRank(trainEntity: TrainEntity, activity: TrainResultActivity) {
    val trainDao = SQLDatabase.getInstance().getTrainDao()
    val rank = trainDao.queryRank(trainEntity.startTime, trainEntity.trainId)
    trainEntity.times = rank
    withContext(Dispatchers.Main) { activity.refreshRank() }
}
