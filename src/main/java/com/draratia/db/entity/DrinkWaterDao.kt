/*
 * Room access to the Water table. It inserts or replaces intake rows, reads them by timestamp or
 * by date string, and sums values per date into DateWaterInfo.
 */
package com.draratia.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.draratia.model.DateWaterInfo

@Dao
interface DrinkWaterDao {
    /**
     * A row whose primary key already exists is replaced, so this call also updates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdate(entity: DrinkWaterEntity)

    @Query("select * from Water where timeStamp >=:time")
    @Transaction
    suspend fun query(time: Long): List<DrinkWaterEntity>

    @Query("select * from Water where date in (:dates)")
    @Transaction
    suspend fun query(dates: List<String>): List<DrinkWaterEntity>

    /**
     * Returns rows newest first.
     */
    @Query("select * from Water where date =:date order by timeStamp desc")
    @Transaction
    suspend fun query(date: String): List<DrinkWaterEntity>

    /**
     * This method is not suspend, so it runs on the calling thread.
     */
    @Query("SELECT date,SUM(value) AS total FROM Water WHERE date = :date")
    fun queryByDate(date: String): DateWaterInfo

    /**
     * Both time bounds are inclusive. Yields one total per date, ordered by the date string
     * descending.
     */
    @Query("SELECT date, SUM(value) AS total FROM Water WHERE timeStamp >= :startTime and timeStamp <= :endTime GROUP BY date ORDER BY date DESC")
    @Transaction
    suspend fun queryDate(startTime: Long, endTime: Long): List<DateWaterInfo>


    @Query("SELECT COUNT(*) FROM Water")
    @Transaction
    suspend fun count(): Int
}
