/*
 * Describes one training course as Gson parses it from JSON, without the quote, series and
 * recommend fields. A cached cover bitmap and a level-to-string mapping sit alongside the parsed
 * fields.
 */
package com.draratia.network.entity.resp

import android.graphics.Bitmap

import androidx.room.Ignore

import com.healthapplines.android.stepcounter.R

import java.lang.ref.SoftReference

import com.google.gson.annotations.SerializedName

data class TrainCourse(
    @SerializedName("id") val id: Long,
    @SerializedName("img_url") val imgUrl: String,
    @SerializedName("title") val title: String,
    @SerializedName("content") val content: String?,
    @SerializedName("cost_time") val costTime: Long,
    @SerializedName("action_count") val actionCount: Int,
    @SerializedName("kcal") val kcal: Float,
    @SerializedName("people_count") val peopleCount: Int,
    @SerializedName("type") val type: Int,
    @SerializedName("level") val level: Int,
    @SerializedName("category_id") val categoryId: Long
) {
    /**
     * Kept out of Gson and Room; the soft reference can be cleared at any time, so check for null
     * twice.
     */
    @Ignore
    @Transient
    var imageBmp: SoftReference<Bitmap>? = null

    /**
     * For example, level 2 gives level_2, while 7 gives level_4.
     */
    fun getLevelTextId(): Int = when (level) {
        1 -> R.string.App_difficulty_level_1
        2 -> R.string.App_difficulty_level_2
        3 -> R.string.App_difficulty_level_3
        else -> R.string.App_difficulty_level_4
    }
}
