/*
 * Declares the Room queries for the article-content table: replace-on-conflict inserts that return
 * row ids, reads of all rows or of one row by id, and a full wipe. Every call suspends and runs in
 * a transaction.
 */
package com.draratia.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface ArticlesContentDao {
    /**
     * REPLACE drops any stored row with the same id and inserts the new one, so this call serves
     * as both insert and update.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(vararg mood: ArticlesContentEntity): List<Long>

    @Transaction
    @Query("select * from ArticlesContentEntity ")
    suspend fun queryAll(): List<ArticlesContentEntity>

    @Transaction
    @Query("select * from ArticlesContentEntity where id=:id")
    suspend fun query(id: Int): ArticlesContentEntity?

    @Transaction
    @Query("delete FROM ArticlesContentEntity")
    suspend fun deleteAll()
}
