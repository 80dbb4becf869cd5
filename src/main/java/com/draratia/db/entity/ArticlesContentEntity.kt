/*
 * Room table of article content rows keyed by id, each carrying a type and a version.
 */
package com.draratia.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ArticlesContentEntity")
data class ArticlesContentEntity(
    @PrimaryKey
    var id: Int,
    var type: Int,
    var content: String,
    var version: Int,
)
