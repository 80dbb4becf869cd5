/*
 * Declares the Room queries for the article list. Results are always sorted by orderNum, highest
 * first. Most queries also filter on the pushFlag, isRead, isPushed and type columns. Only
 * insertOrUpdate is blocking.
 */
package com.draratia.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface ArticlesDao {
    /**
     * Unlike queryByTypeAndNoRead, this applies no read or pushFlag filter. For example, count = 5
     * returns the five rows of that type with the highest orderNum.
     */
    @Transaction
    @Query("select * from ArticlesEntity where type =:type order by orderNum desc  limit :count")
    suspend fun queryByType(type: Int, count: Int): List<ArticlesEntity>

    /**
     * pushFlag 0 rows are the ones listed here, and queryFlag returns the pushFlag 1 rows.
     */
    @Transaction
    @Query("select * from ArticlesEntity where pushFlag =0 order by orderNum desc")
    suspend fun queryAll(): List<ArticlesEntity>

    @Transaction
    @Query("select * from ArticlesEntity where pushFlag =1 order by orderNum desc")
    suspend fun queryFlag(): List<ArticlesEntity>

    @Transaction
    @Query("select * from ArticlesEntity where pushFlag =0 and isRead =:isRead  order by orderNum desc")
    suspend fun query(isRead: Int): List<ArticlesEntity>

    /**
     * This overload caps the unread, non-flagged rows at unReadCount. In SQLite a negative LIMIT
     * means no limit.
     */
    @Transaction
    @Query("select * from ArticlesEntity where isRead =0 and pushFlag =0 order by orderNum desc limit :unReadCount")
    suspend fun queryAll(unReadCount: Int): List<ArticlesEntity>

    @Transaction
    @Query("select * from ArticlesEntity where id =:id ")
    suspend fun queryById(id: Int): ArticlesEntity?

    @Transaction
    @Query("select * from ArticlesEntity where type =:type and pushFlag =0 order by orderNum desc")
    suspend fun queryByScienceType(type: Int): List<ArticlesEntity>

    @Transaction
    @Query("select * from ArticlesEntity where type =:type and isRead =0 and pushFlag =0 order by orderNum desc")
    suspend fun queryByScienceTypeAndNoRead(type: Int): List<ArticlesEntity>

    @Transaction
    @Query("select * from ArticlesEntity where type =:type and isRead =0 and pushFlag =0 order by orderNum desc limit :count")
    suspend fun queryByTypeAndNoRead(type: Int, count: Int): List<ArticlesEntity>

    /**
     * This is not suspend, so it blocks the calling thread. save in ArticlesEntity.kt keeps
     * main-thread calls off that thread.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(vararg mood: ArticlesEntity): List<Long>

    @Query("select * from ArticlesEntity where isRead =:isRead and isPushed =:isPushed order by orderNum desc")
    suspend fun query(isRead: Int, isPushed: Int): List<ArticlesEntity>

    @Transaction
    @Query("select * from ArticlesEntity where isPushed =:isPushed order by orderNum desc")
    suspend fun queryNoPush(isPushed: Int): List<ArticlesEntity>

    /**
     * Room expands types into one placeholder per element of the list.
     */
    @Transaction
    @Query("select * from ArticlesEntity where isRead =:isRead and isPushed =:isPushed and pushFlag =0 and type in (:types) order by orderNum desc")
    suspend fun query(isRead: Int, isPushed: Int, types: List<Int>): List<ArticlesEntity>

    /**
     * Same filter as the three-argument query, but with no isRead condition.
     */
    @Transaction
    @Query("select * from ArticlesEntity where isPushed =:isPushed and pushFlag =0 and type in (:types) order by orderNum desc")
    suspend fun queryNoPush(isPushed: Int, types: List<Int>): List<ArticlesEntity>

    @Transaction
    @Query("delete from ArticlesEntity")
    suspend fun deleteAll()

}
