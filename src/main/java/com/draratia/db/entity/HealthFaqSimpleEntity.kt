/*
 * Room row keyed by id, storing an issue number from JSON key issue_num and a timestamp.
 */
package com.draratia.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import time.TimeUtils

@Entity
data class HealthFaqSimpleEntity(
    @PrimaryKey
    val id: Int,
    @SerializedName("issue_num")
    val issueNum: Int,
    var timestamp: Long = TimeUtils.currentTime()
)
