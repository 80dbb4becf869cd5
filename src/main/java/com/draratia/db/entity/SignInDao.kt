/*
 * Room data access for SignInEntity rows: inserts, updates, date-keyed deletes and several
 * lookups, each sorted by timestamp ascending.
 */
package com.draratia.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface SignInDao {
    /**
     * Returns the new row ids in argument order; vararg allows zero or more entities.
     */
    @Insert
    @Transaction
    suspend fun insert(vararg mood: SignInEntity): List<Long>

    @Update(entity = SignInEntity::class)
    @Transaction
    suspend fun update(mood: SignInEntity)

    @Query("select * from signinentity where date = :date order by timestamp")
    suspend fun querySignIn(date: String): List<SignInEntity>

    /**
     * Same date filter, but keeps only rows stamped at or before current.
     */
    @Query("select * from signinentity where date = :time and timestamp <= :current order by timestamp")
    suspend fun querySignIn(time: String, current: Long): List<SignInEntity>

    /**
     * Room expands the array into the IN list; an empty array matches no rows.
     */
    @Query("select * from signinentity where date in (:date) order by timestamp")
    suspend fun querySignIn(date: Array<String>): List<SignInEntity>

    @Query("select * from signinentity where month = :month and weekOfMonth = :weekOfMonth order by timestamp")
    suspend fun querySignIn(
        month: String,
        weekOfMonth: Int,
    ): List<SignInEntity>


    @Query("select * from signinentity order by timestamp")
    suspend fun queryAll(): List<SignInEntity>?

    @Transaction
    @Query("delete from signinentity where date = :date")
    suspend fun delete(date: String)
}
