/*
 * Room data-access methods for the HeartRateEntity table, all suspend functions run inside a
 * transaction. Rows are filtered by delStatus (1 kept as valid) and syncStatus (above 0 means not
 * yet synced), and every query lists newest addTimeStamp first.
 */
package com.draratia.db.entity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface HeartRateDao {

    /**
     * Rows whose cid already exists are replaced, not rejected; the returned list holds one SQLite
     * row id per element.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @JvmSuppressWildcards
    @Transaction
    suspend fun insertOrUpdate(mood: Array<HeartRateEntity>): List<Long>

    /**
     * Matches rows by the primary key cid only.
     */
    @Delete
    @JvmSuppressWildcards
    @Transaction
    suspend fun delete(mood: Array<HeartRateEntity>)

    /**
     * Removes only rows with syncStatus 0, those already synced; rows still waiting to sync stay
     * whatever their delStatus.
     */
    @Query("delete from HeartRateEntity where syncStatus=0")
    @Transaction
    suspend fun deleteHasSynData()

    @Query("delete from HeartRateEntity")
    @Transaction
    suspend fun deleteAll()

    @Transaction
    @Query("select * from HeartRateEntity where delStatus=1 order by addTimeStamp desc")
    suspend fun queryAllEffective(): List<HeartRateEntity>

    /**
     * Ignores delStatus, so soft-deleted rows still awaiting sync are returned too; count caps the
     * batch to the newest rows.
     */
    @Transaction
    @Query("select * from HeartRateEntity  where syncStatus>0 order by addTimeStamp desc limit :count")
    suspend fun queryUnSynData(count: Int): List<HeartRateEntity>

    @Transaction
    @Query("select * from HeartRateEntity  where delStatus=1 order by addTimeStamp desc limit :count")
    suspend fun queryAllEffective(count: Int): List<HeartRateEntity>

    @Transaction
    @Query("select * from HeartRateEntity where cid=:cid and delStatus=1 order by addTimeStamp desc")
    suspend fun queryByCidEffective(cid: Long): List<HeartRateEntity>

    @Transaction
    @Query("select * from HeartRateEntity where bmpStatus=:statusId and delStatus=1 order by addTimeStamp desc")
    suspend fun queryByStatusEffective(statusId: Int): List<HeartRateEntity>

    /**
     * The bound is inclusive: a row whose addTimeStamp equals time is kept.
     */
    @Transaction
    @Query("select * from HeartRateEntity where addTimeStamp>=:time and delStatus=1 order by addTimeStamp desc")
    suspend fun queryGreaterThanByEffective(time: Long): List<HeartRateEntity>


    @Transaction
    @Query("select * from HeartRateEntity where addTimeStamp>=:time and delStatus=1 order by addTimeStamp desc limit :count")
    suspend fun queryGreaterThanByEffective(time: Long, count: Int): List<HeartRateEntity>
}
