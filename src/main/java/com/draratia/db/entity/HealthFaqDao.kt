/*
 * Room DAO over two tables, HealthFaqEntity and HealthFaqSimpleEntity, each with its own query,
 * insert and delete methods. Only queryAllAnswer filters by lang. The other queries and deletes
 * span every language. The insert methods are not suspend functions, so they block the calling
 * thread, while the other methods suspend.
 */
package com.draratia.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.prefs.KeySuffixProvider

@Dao
interface HealthFaqDao {

    /**
     * The default lang comes from KeySuffixProvider.keySuffix(), evaluated on each call, so rows
     * stored under any other lang are left out.
     */
    @Transaction
    @Query("select * from HealthFaqEntity where lang=:lang")
    suspend fun queryAllAnswer(lang:String = KeySuffixProvider.keySuffix()): List<HealthFaqEntity>

    /**
     * Returns null when no row has this id; no lang filter applies.
     */
    @Transaction
    @Query("select * from HealthFaqEntity where id=:id limit 1")
    suspend fun queryAnswer(id: Int): HealthFaqEntity?

    @Transaction
    @Query("select * from HealthFaqEntity order by issueNum desc limit 1")
    suspend fun queryLatestAnswer(): HealthFaqEntity?

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(vararg faqAnswer: HealthFaqEntity): List<Long>

    /**
     * Removes rows of every language, not just the current one.
     */
    @Transaction
    @Query("delete from HealthFaqEntity")
    suspend fun deleteAllData()

    @Transaction
    @Query("delete from HealthFaqEntity where id=:id")
    suspend fun deleteData(id: Int)

    /**
     * The comparison is strict. With issues 5, 6 and 7 and an argument of 6, only issue 7 is
     * deleted.
     */
    @Transaction
    @Query("delete from HealthFaqEntity where issueNum>:issueNum")
    suspend fun deleteDataGreaterThanIssueNum(issueNum:Int)

    /**
     * REPLACE overwrites any row with the same primary key. One row id is returned per passed
     * entity.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateSimpleData(vararg faqAnswer: HealthFaqSimpleEntity): List<Long>

    /**
     * The newest issue comes first; rows of every lang are returned.
     */
    @Transaction
    @Query("select * from HealthFaqSimpleEntity order by issueNum desc")
    suspend fun queryAllSimpleData(): List<HealthFaqSimpleEntity>

    @Transaction
    @Query("delete from HealthFaqSimpleEntity")
    suspend fun deleteAllSimpleData()

    @Transaction
    @Query("delete from HealthFaqSimpleEntity where id=:id")
    suspend fun deleteSimpleData(id: Int)
}
