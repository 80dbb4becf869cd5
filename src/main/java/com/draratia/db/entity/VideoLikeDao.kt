/*
 * Declares the Room queries for liked videos. Inserts replace a conflicting row and return row
 * ids, lookups go by one videoId or a list of ids, and queryAll returns every row newest addTime
 * first.
 */
package com.draratia.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface VideoLikeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdate(vararg videoLikeEntity: VideoLikeEntity): List<Long>

    @Query("SELECT * FROM VideoLikeEntity WHERE videoId = :videoId LIMIT 1")
    suspend fun queryVideoById(videoId: String) : VideoLikeEntity?

    @Query("SELECT * FROM VideoLikeEntity WHERE videoId IN (:videoIds)")
    suspend fun queryVideosByIds(videoIds: List<String>): List<VideoLikeEntity>

    @Query("select * from VideoLikeEntity  order by addTime desc")
    suspend fun queryAll(): List<VideoLikeEntity>
}
