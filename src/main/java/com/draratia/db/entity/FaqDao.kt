/*
 * Declares FaqEntity access: insertOrUpdate replaces rows with matching ids in one transaction and
 * returns row ids, and queryAll returns every row.
 */
package com.draratia.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface FaqDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdate(vararg mood: FaqEntity):List<Long>

    @Query("select * from FaqEntity ")
    suspend fun queryAll():List<FaqEntity>

}
