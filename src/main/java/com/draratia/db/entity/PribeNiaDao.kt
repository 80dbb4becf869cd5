/*
 * Declares the Room operations on the PribeNiaEntity table: insert-or-replace, update, lookup by
 * id or by an inclusive date range, full listings newest first, single and bulk deletes, and a row
 * count. Every method is synchronous and runs inside a transaction.
 */
package com.draratia.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface PribeNiaDao {

    /**
     * REPLACE means saving an entity whose id already exists deletes the old row and inserts the
     * new one; the returned Long is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun savePribeNia(pribeNia: PribeNiaEntity): Long

    @Transaction
    @Query("SELECT * FROM PribeNiaEntity WHERE id = :id LIMIT 1")
    fun findPribeNia(id: Long): List<PribeNiaEntity>

    /**
     * Both bounds are inclusive, so startTime 100 and endTime 200 match rows dated exactly 100 and
     * 200.
     */
    @Transaction
    @Query("SELECT * FROM PribeNiaEntity WHERE  date >= :startTime AND date <= :endTime ORDER BY date DESC")
    fun findPribeNia(startTime: Long, endTime: Long): List<PribeNiaEntity>

    @Transaction
    @Query("SELECT * FROM PribeNiaEntity ORDER BY date DESC")
    fun findPribeNia(): List<PribeNiaEntity>

    @Transaction
    @Query("DELETE FROM PribeNiaEntity WHERE id = :id")
    fun deletePribeNia(id: Long)

    @Transaction
    @Query("DELETE FROM PribeNiaEntity")
    fun deleteAll()

    /**
     * 获取数据库中所有记录的总数
     */
    @Transaction
    @Query("SELECT COUNT(*) FROM PribeNiaEntity")
    fun getPribeNiaCount(): Int

    /**
     * 获取所有的扫描食物记录（不分页）
     */
    @Transaction
    @Query("SELECT * FROM PribeNiaEntity ORDER BY date DESC")
    fun getPribeNiaList(): List<PribeNiaEntity>


    @Transaction
    @Update
    fun updatePribeNia(pribeNia: PribeNiaEntity)
}
