/*
 * Saves, deletes and looks up heart-rate records through the shared database DAO. Writes run in
 * viewModelScope on the IO dispatcher and report back on the main thread through savedEntity and
 * deletedId, so observers see results only through those LiveData fields. Deletion checks the
 * record's syncStatus to choose between marking the row and removing it. A static helper reads a
 * stored position for each status dimension from the default MMKV store.
 */
package com.draratia.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.HeartRateEntity
import com.draratia.repository.HeartRateRepository
import com.tencent.mmkv.MMKV
import time.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HeartRateRecordDetailsModel : BaseViewModel() {
    /**
     * Receives the written entity after save, or null when insertOrUpdate returned an empty id
     * array.
     */
    val savedEntity = MutableLiveData<HeartRateEntity?>()
    /**
     * Receives the cid passed to delete once it finishes, whether or not a matching row existed.
     */
    val deletedId = MutableLiveData<Long?>()

    init {
        MutableLiveData<Any?>()
    }

    fun save(
        cid: Long, startTime: Int, score: Double, status: HeartRateRepository.Status
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // A cid of -1 means a new record: it gets a fresh id and stays valid and unsynced
            // (delStatus and syncStatus 1); an existing cid is rewritten with syncStatus 2.
            val entity = if (cid == -1L) {
                HeartRateEntity(
                    TimeUtils.newId(),
                    0,
                    startTime,
                    status.code,
                    System.currentTimeMillis(),
                    hrv = score
                )
            } else {
                HeartRateEntity(
                    cid, 0, startTime, status.code, System.currentTimeMillis(), syncStatus = 2, hrv = score
                )
            }
            val ids = SQLDatabase.getInstance().getHeartRateDao().insertOrUpdate(arrayOf(entity))
            withContext(Dispatchers.Main) {
                if (ids.isNotEmpty()) {
                    savedEntity.value = entity
                } else {
                    savedEntity.value = null
                }
            }
        }
    }

    fun delete(cid: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val queryByCidEffective =
                SQLDatabase.getInstance().getHeartRateDao().queryByCidEffective(cid)
            // When no effective row matches cid, nothing is changed, but deletedId is still
            // posted.
            if (queryByCidEffective.isNotEmpty()) {
                val first = queryByCidEffective.first()
                first.delStatus = 2
                // A row with syncStatus 1 is deleted outright; any other row is kept with
                // delStatus 2 and syncStatus 2.
                if (first.syncStatus != 1) {
                    first.syncStatus = 2
                    SQLDatabase.getInstance().getHeartRateDao().insertOrUpdate(arrayOf(first))
                } else {
                    SQLDatabase.getInstance().getHeartRateDao().delete(arrayOf(first))
                }
            }
            withContext(Dispatchers.Main) {
                deletedId.value = cid
            }
        }
    }

    /**
     * Returns the first effective row for cid, or null. It does not switch dispatchers, so the
     * caller's context decides which thread runs the query.
     */
    suspend fun queryByCidEffective(cid: Long): HeartRateEntity? {
        val records = SQLDatabase.getInstance().getHeartRateDao().queryByCidEffective(cid)
        val entity = records.let { records ->
            if (records.isNotEmpty()) records.first() else null
        }
        return entity
    }

    companion object {
        /**
         * 获取对应心率维度上次解锁的位置
         */
        @JvmStatic
        fun getLastUnlockPosition(result: HeartRateRepository.StatusResult): Int {
            // Each status code gets its own key, so a code of 3 reads the key ending in "_3".
            val key = "key_last_heart_science_unlock_position_" + result.code
            var position = 0
            try {
                val kv: MMKV = MMKV.defaultMMKV()
                // A missing key and any exception from MMKV both give 0.
                position = kv.decodeInt(key, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return position
        }
    }
}
