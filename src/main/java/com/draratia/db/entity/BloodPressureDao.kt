/*
 * Room data access for blood pressure readings, where rows with delStatus=1 count as live and
 * syncStatus marks rows still to upload; list queries return the newest addTimeStamp first.
 */
package com.draratia.db.entity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface BloodPressureDao {

    /**
     * Returns at most count live rows, newest first; queryLast calls this with 1.
     */
    @Transaction
    @Query("SELECT * FROM BloodPressureEntity WHERE delStatus=1 ORDER BY addTimeStamp DESC limit :count")
    suspend fun queryAllEffective(count: Int): List<BloodPressureEntity>

    @Transaction
    @Query("delete FROM BloodPressureEntity")
    suspend fun deleteAll()

    /**
     * Deletes rows with syncStatus 0, the opposite of the syncStatus>0 set that queryUnSynData
     * returns.
     */
    @Transaction
    @Query("delete FROM BloodPressureEntity WHERE syncStatus=0")
    suspend fun deleteHasSynData()

    /**
     * A row whose cid matches an existing row replaces it; the result holds one row id per
     * argument.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(vararg mood: BloodPressureEntity): List<Long>

    @Transaction
    @Query("SELECT * FROM BloodPressureEntity WHERE delStatus=1 ORDER BY addTimeStamp DESC")
    suspend fun queryAllEffective(): List<BloodPressureEntity>

    @Transaction
    @Query("SELECT * FROM BloodPressureEntity WHERE syncStatus>0 ORDER BY addTimeStamp DESC limit :count")
    suspend fun queryUnSynData(count: Int): List<BloodPressureEntity>

    /**
     * The time bound is inclusive, so a reading stamped exactly at time is returned.
     */
    @Transaction
    @Query("SELECT * FROM BloodPressureEntity WHERE addTimeStamp>=:time and delStatus=1 ORDER BY addTimeStamp DESC limit :count ")
    suspend fun queryGreaterThanByEffective(time: Long, count: Int): List<BloodPressureEntity>

    @Transaction
    @Query("SELECT * FROM BloodPressureEntity WHERE addTimeStamp>=:time and delStatus=1 ORDER BY addTimeStamp DESC")
    suspend fun queryGreaterThanByEffective(time: Long): List<BloodPressureEntity>

    @Transaction
    @Delete
    suspend fun delete(vararg mood: BloodPressureEntity)

    /**
     * Counts every row, including those whose delStatus is not 1.
     */
    @Transaction
    @Query("SELECT COUNT(*) FROM BloodPressureEntity")
    suspend fun count(): Int

    suspend fun queryLast(): BloodPressureEntity? {
        val list = queryAllEffective(1)
        return if (list.isNotEmpty()) list[0]
        else null
    }
}
