/*
 * Room data access for treatments and their child rows. insertOrUpdate saves whole
 * TreatmentsWithAll graphs in one transaction. It writes the treatment rows first, copies their
 * returned row ids into the medication time and medication info rows as treatmentId, and only then
 * writes the children. Reads return treatments newest first by addTime.
 */
package com.draratia.db.entity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface TreatmentsDao {
    /**
     * REPLACE deletes and rewrites a row whose key already exists instead of failing; the returned
     * list holds one row id per argument, in argument order.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateTreatmentEntity(vararg data: TreatmentEntity): List<Long>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateMedicationInfo(vararg data: MedicationInfoEntity): List<Long>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateMedicationTime(vararg data: MedicationTimeEntity): List<Long>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateMark(vararg data: MarkEntity): List<Long>

    @Transaction
    @Delete
    suspend fun delete(vararg data: TreatmentEntity)

    /**
     * Transaction makes the parent rows and the relation lookups read one consistent state.
     */
    @Transaction
    @Query("select * from TreatmentEntity  order by addTime desc")
    fun query(): List<TreatmentsWithAll>

    /**
     * Returns null when the table is empty.
     */
    @Query("select * from TreatmentEntity  order by addTime desc limit 1")
    @Transaction
    fun queryLast(): TreatmentsWithAll?

    @Query("select * from TreatmentEntity  order by addTime desc")
    @Transaction
    fun queryAll(): Flow<List<TreatmentsWithAll>>

    @Transaction
    suspend fun insertOrUpdate(vararg data: TreatmentsWithAll) {
        // inList[i] is the row id of data[i], so each child list below is matched to its parent by
        // index.
        val inList = insertOrUpdateTreatmentEntity(*data.map { it.treatment }.toTypedArray())
        insertOrUpdateMedicationTime(
            *data.mapIndexed { index, s ->
                s.medicationTimeList.forEach {
                    it.treatmentId = inList[index]
                }
                s.medicationTimeList
            }.flatten().toTypedArray()
        )

        insertOrUpdateMedicationInfo(
            *data.mapIndexed { index, s ->
                s.medicationInfoList.forEach {
                    it.treatmentId = inList[index]
                }
                s.medicationInfoList
            }.flatten().toTypedArray()
        )

        // Marks keep whatever treatmentId they already carry; a null markList adds nothing.
        insertOrUpdateMark(
            *data.mapIndexed { _, s ->
                s.markList ?: emptyList()
            }.flatten().toTypedArray()
        )
    }
}
