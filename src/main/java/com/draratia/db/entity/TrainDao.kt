/*
 * Room data access for the TrainEntity table: suspend methods write, delete and count rows, and
 * several plain methods return lists sorted newest first by startTime, so index 0 is the latest
 * session.
 */
package com.draratia.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface TrainDao {

    /**
     * With REPLACE, a row whose id already exists is removed and inserted again; an entity with id
     * 0 gets a new generated id, which is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdate(entity: TrainEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdate(entity: Array<out TrainEntity>): List<Long>

    @Query("select * from TrainEntity limit 1")
    @Transaction
    suspend fun queryTrainOne(): TrainEntity?

    @Query("select * from TrainEntity WHERE startTime >= :startTime and startTime <= :endTime ORDER BY startTime DESC")
    @Transaction
    suspend fun queryTrain(startTime: Long, endTime: Long): List<TrainEntity>

    @Query("delete from TrainEntity where id = :id")
    @Transaction
    suspend fun delete(id: Long)

    @Query("SELECT * FROM  TrainEntity ORDER BY startTime DESC LIMIT 1")
    fun queryTrainLast(): List<TrainEntity>

    @Query("SELECT * FROM  TrainEntity ORDER BY startTime DESC")
    fun queryTrainList(): List<TrainEntity>

    /**
     * The offset counts rows, not pages; with a pageSize of 20, the second page needs an offset of
     * 20.
     */
    @Query("SELECT * FROM TrainEntity ORDER BY startTime DESC LIMIT :pageSize OFFSET :offset")
    fun queryTrainByPage(pageSize: Int, offset: Int): List<TrainEntity>

    /**
     * Counts the earlier sessions with the same trainId and adds one, so the third session by
     * startTime gets rank 3; sessions with equal startTimes share a rank.
     */
    @Query("SELECT COUNT(*) + 1 FROM TrainEntity WHERE startTime < :startTime and trainId = :trainId")
    suspend fun queryRank(startTime: Long, trainId: Long): Int

    @Query("select count(*) from TrainEntity WHERE trainId = :trainId")
    @Transaction
    suspend fun queryCountByTrainId(trainId: Long): Int

    @Query("SELECT * FROM TrainEntity WHERE localCourseId IN (:localCourseIds) and isComplete = 1 ")
    fun queryCompletedTrainByLocalCourseIds(localCourseIds: List<Long>): List<TrainEntity>
}
