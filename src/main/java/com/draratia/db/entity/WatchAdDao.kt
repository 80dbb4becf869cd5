/*
 * Room access to ad-view records: insert batches, read those at or after a timestamp with the
 * newest first, and delete those before a cutoff.
 */
package com.draratia.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface WatchAdDao {
    @Insert
    @Transaction
    suspend fun insert(vararg mood: WatchAdEntity): List<Long>

    @Query("select * from WatchAdEntity where viewAdTimestamp >=:time order by viewAdTimestamp desc")
    suspend fun query(time: Long): List<WatchAdEntity>

    @Transaction
    @Query("delete from WatchAdEntity where viewAdTimestamp < :date")
    suspend fun delete(date: Long)
}
