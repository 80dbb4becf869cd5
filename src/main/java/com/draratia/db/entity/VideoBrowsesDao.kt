/*
 * Stores browsed videos through Room. insertOrUpdateWithCheck looks up each incoming row and
 * writes only new or changed ones, pruning the oldest rows first so the table stays near 100
 * entries. queryAll returns the rows newest first.
 */
package com.draratia.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface VideoBrowsesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun insertOrUpdate(vararg videoBrowseEntity: VideoBrowseEntity): List<Long>

    @Query("SELECT COUNT(*) FROM VideoBrowseEntity")
    fun getCount(): Int

    @Query("SELECT * FROM VideoBrowseEntity WHERE videoId = :videoId LIMIT 1")
    fun getVideoById(videoId: String): VideoBrowseEntity?

    @Query("DELETE FROM VideoBrowseEntity WHERE addTime = (SELECT MIN(addTime) FROM VideoBrowseEntity)")
    fun deleteOldest()

    @Transaction
    suspend fun insertOrUpdateWithCheck(vararg videoBrowseEntity: VideoBrowseEntity): List<Long> {
        val list = mutableListOf<Long>()
        for (entity in videoBrowseEntity) {
            val existingVideo = getVideoById(entity.videoId)

            // A row is written only when it is new, its likeCount rose, or either flag changed, so
            // a lower likeCount alone is ignored.
            if (existingVideo == null ||
                existingVideo.likeCount < entity.likeCount ||
                existingVideo.followFlag != entity.followFlag ||
                existingVideo.likeFlag != entity.likeFlag) {

                // Keep the history capped at 100 rows by dropping the oldest entries
                if (getCount() >= 100) {
                    // This runs even when the write replaces an existing videoId, and it deletes
                    // every row sharing the minimum addTime.
                    deleteOldest()
                }

                list.add(insertOrUpdate(entity).first())
            }
        }
        return list
    }

    @Query("select * from VideoBrowseEntity  order by addTime desc")
    suspend fun queryAll(): List<VideoBrowseEntity>

}
