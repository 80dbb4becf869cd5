/*
 * Room table row keyed by date, so each date holds at most one sign-in record.
 */
package com.draratia.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SignInEntity")
data class SignInEntity(
    @PrimaryKey var date: String,
    var month:String,
    var weekOfMonth: Int,
    var dayOfWeek:Int,
    var isGetReward:Int,//是否已领取奖励
    var baseCoins:Int,//奖励金币
    var timestamp:Long,//时间戳
)
