package com.draratia.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Serializable so records can travel in Intents or Bundles; the table name is fixed so renaming
 * the class does not rename the table.
 */
@Entity(tableName = "PribeNiaEntity")
data class PribeNiaEntity(
    @PrimaryKey(true) val id: Long = 0,
    var content: String,
    var date: Long,
    var sourcePath: String,
    var releaseAdLocks: Int = 0
) : Serializable
