/*
 * Room access to weight records, covering replace-on-conflict inserts, updates, and lookups by
 * date, by time range or by latest entry.
 */
package com.draratia.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface WeightDao {

    /**
     * A row that clashes on a unique key is replaced instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insert(vararg mood: WeightEntity): List<Long>

    @Query("select * from weightentity order by timestamp desc")
    suspend fun queryAll(): List<WeightEntity>

    @Query("select * from weightentity where date = :date order by timestamp")
    suspend fun query(date: String): List<WeightEntity>

    /**
     * Both bounds are exclusive, unlike queryOneByTime, which includes start.
     */
    @Query("select * from weightentity where timestamp > :start and timestamp < :end order by timestamp")
    suspend fun query(start: Long, end: Long): List<WeightEntity>
    /**
     * Results are ascending, so the oldest earlier entry comes first.
     */
    @Query("select * from weightentity where timestamp < :timestamp order by timestamp")
    suspend fun queryLessThan(timestamp: Long): List<WeightEntity>

    /**
     * Returns the latest row in the range, or null when there is none.
     */
    @Query("select * from weightentity where timestamp >= :start and timestamp < :end order by timestamp desc limit 1")
    suspend fun queryOneByTime(start: Long, end: Long): WeightEntity?

    @Update
    @Transaction
    suspend fun update(mood: WeightEntity)

    /**
     * Removes every row for that date at once.
     */
    @Query("delete from weightentity where date = :date")
    @Transaction
    suspend fun delete(date: String)

    @Query("select * from weightentity order by timestamp desc limit 1")
    suspend fun queryLast(): WeightEntity?
}
