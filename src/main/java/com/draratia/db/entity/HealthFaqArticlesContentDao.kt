/*
 * Room DAO that writes article content rows with replace-on-conflict and reads one row by id and
 * language, defaulting the language to KeySuffixProvider.defaultSuffix().
 */
package com.draratia.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.prefs.KeySuffixProvider

@Dao
interface HealthFaqArticlesContentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdate(mood: Array<HealthFaqArticlesContentEntity>): List<Long>

    @Transaction
    @Query("select * from HealthFaqArticlesContentEntity where id=:id and lang=:lang")
    suspend fun query(id: Int, lang: String = KeySuffixProvider.defaultSuffix()) : HealthFaqArticlesContentEntity?
}
