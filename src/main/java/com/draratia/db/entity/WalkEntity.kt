/*
 * Room table of hourly step totals, each row tagged with its month, date, hour, target steps and
 * last update time.
 */
package com.draratia.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class WalkEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var month: String,
    var date: String,
    var hour: Int,
    var step: Int,
    @ColumnInfo(name = "targetSteps", defaultValue = "0")
    var targetSteps: Int,// 写入数据库时的目标步数
    var updateTime: Long,
)
