package com.draratia.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stores a faqId and time under an auto-assigned id.
 */
@Entity
data class FaqEntity (
    val faqId:Int,
    val time:Long,
    @PrimaryKey(autoGenerate = true)
    val id:Long=0,
)
