/*
 * Room row for one heart-rate reading keyed by cid; delStatus and syncStatus default to 1, so a
 * new row is valid and unsynced.
 */
package com.draratia.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "HeartRateEntity")
data class HeartRateEntity(
    @PrimaryKey
    var cid: Long = 0L, //id
    var sid: Long = 0L,
    var bmpValue: Int,  //心率值
    var bmpStatus: Int, //心率状态
    var addTimeStamp: Long,
    var remarks: String = "", //备注
    var delStatus: Int = 1,    // 0无效数据   1有效数据
    var syncStatus: Int = 1,    // 0已同步数据   1未同步数据
    @ColumnInfo(defaultValue = "0")
    var hrv: Double = 0.0     // 心率变异性
)
