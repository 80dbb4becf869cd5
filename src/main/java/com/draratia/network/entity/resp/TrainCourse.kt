package com.draratia.network.entity.resp

import android.graphics.Bitmap

import androidx.room.Ignore

import com.healthapplines.android.stepcounter.R

import java.lang.ref.SoftReference

import r6.b_2

/**
 * Response model for one course, with fields bound to the JSON keys named in b_2.
 */
data class TrainCourse(
    @b_2("id") val id: Long,
    @b_2("img_url") val imgUrl: String,
    @b_2("title") val title: String,
    @b_2("content") val content: String?,
    @b_2("cost_time") val costTime: Long,
    @b_2("action_count") val actionCount: Int,
    @b_2("kcal") val kcal: Float,
    @b_2("people_count") val peopleCount: Int,
    @b_2("type") val type: Int,
    @b_2("level") val level: Int,
    @b_2("category_id") val categoryId: Long
) {
    /**
     * Cached bitmap kept out of Room and serialization; it may be cleared at any time.
     */
    @Ignore
    @Transient
    var imageBmp: SoftReference<Bitmap>? = null

    /**
     * Any level other than 1 to 3 shows the level 4 text.
     */
    fun getLevelTextId(): Int = when (level) {
        1 -> R.string.App_difficulty_level_1
        2 -> R.string.App_difficulty_level_2
        3 -> R.string.App_difficulty_level_3
        else -> R.string.App_difficulty_level_4
    }
}
