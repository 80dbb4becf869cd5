/*
 * Room access to MotionEntity rows, read by their integer state and sorted by timestamp.
 */
package com.draratia.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface MotionDao {
    /**
     * Returns the new row id.
     */
    @Insert
    @Transaction
    suspend fun insert(mood: MotionEntity) : Long

    @Transaction
    @Update
    suspend fun update(mood: MotionEntity)

    /**
     * Returns rows whose state differs from the argument, oldest first.
     */
    @Query("select * from MotionEntity where state != :state order by timestamp")
    suspend fun queryState(state: Int) : List<MotionEntity>

    @Query("select * from MotionEntity where state = :state order by timestamp desc")
    suspend fun queryAll(state: Int = 2) : List<MotionEntity>

    /**
     * The list holds at most one row, the newest in that state, or is empty.
     */
    @Query("select * from MotionEntity where state = :state order by timestamp desc limit 1")
    suspend fun queryStateLast(state: Int = 2) : List<MotionEntity>

    @Transaction
    @Query("delete from MotionEntity where id = :id")
    suspend fun delete(id: Long)
}
