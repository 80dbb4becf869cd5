/*
 * Declares Room queries over WalkEntity rows. Rows are written with replace-on-conflict and read
 * back by date, hour, month or updateTime range, mostly in ascending updateTime order. Aggregate
 * queries sum step per date or over a time range into DateStepInfo or a plain total. The
 * non-suspend methods block the thread that calls them.
 */
package com.draratia.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.draratia.model.DateStepInfo

@Dao
interface WalkDao {
    /**
     * REPLACE removes any row that clashes on a unique key before inserting, so sending an entity
     * again overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun insert(vararg mood: WalkEntity): List<Long>

    @Query("select * from WalkEntity where date = :date order by updateTime DESC")
    @Transaction
    suspend fun queryStep(date: String): List<WalkEntity>

    /**
     * Gives the most recently updated row for the date, or null if that date has none.
     */
    @Query("select * from WalkEntity where date = :date order by updateTime DESC limit 1")
    @Transaction
    suspend fun queryNewestEntity(date: String): WalkEntity?

    @Query("select * from WalkEntity where date = :date and hour=:hour order by updateTime")
    @Transaction
    fun queryStep(date: String, hour: Int): List<WalkEntity>


    /**
     * Room expands :date into one placeholder per array element.
     */
    @Query("select * from WalkEntity where date in (:date) order by updateTime")
    @Transaction
    suspend fun queryStep(date: Array<String>): List<WalkEntity>

    /**
     * Ascending order with limit 1 gives the oldest row by updateTime.
     */
    @Query("select * from WalkEntity order by updateTime limit 1")
    @Transaction
    suspend fun queryStepOne(): WalkEntity?

    @Query("select * from WalkEntity where updateTime >= :current  order by updateTime")
    @Transaction
    suspend fun queryStepForGreater(current: Long): List<WalkEntity>

    /**
     * Strict less-than pairs with the >= in queryStepForGreater, so together the two split every
     * row at current with no overlap.
     */
    @Query("select * from WalkEntity where updateTime < :current  order by updateTime")
    @Transaction
    suspend fun queryStepForLess(current: Long): List<WalkEntity>

    @Query("select * from WalkEntity where month = :month order by updateTime")
    @Transaction
    suspend fun queryStepByMonth(month: String): List<WalkEntity>

    /**
     * SUM without GROUP BY always gives exactly one row; targetSteps is taken from one matching
     * row and is not summed.
     */
    @Query("SELECT date,SUM(step) AS totalStep,targetSteps FROM WalkEntity WHERE date = :date")
    fun queryStepsByDate(date: String): DateStepInfo

    /**
     * Both bounds are inclusive, and date is compared as text when sorting.
     */
    @Query("SELECT date, SUM(step) AS totalStep,targetSteps FROM WalkEntity WHERE updateTime >= :startTime and updateTime <= :endTime GROUP BY date ORDER BY date DESC")
    @Transaction
    suspend fun queryDateSteps( startTime: Long, endTime: Long): List<DateStepInfo>

    /**
     * The return type is nullable because SUM over no matching rows gives NULL rather than 0.
     */
    @Query("SELECT SUM(step) FROM WalkEntity WHERE updateTime >= :startTime and updateTime <= :endTime")
    @Transaction
    suspend fun queryAllSteps( startTime: Long, endTime: Long): Int?

    @Query("DELETE FROM WalkEntity")
    @Transaction
    fun deleteAll()
}
