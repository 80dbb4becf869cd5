/*
 * Describes one course in a training category, filled by Gson from the JSON keys named in the
 * annotations. It also holds a cached bitmap that neither Gson nor Room stores, and turns the
 * numeric level into a difficulty string.
 */
package com.draratia.network.entity.resp

import android.graphics.Bitmap

import androidx.room.Ignore

import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp

import java.lang.ref.SoftReference

import com.google.gson.annotations.SerializedName

data class TrainCategoryCourse(
    @SerializedName("id") val id: Long,
    @SerializedName("img_url") val imgUrl: String,
    @SerializedName("quote") val quote: String,
    @SerializedName("title") val title: String,
    @SerializedName("content") val content: String?,
    @SerializedName("series_desc") val seriesDesc: String?,
    @SerializedName("cost_time") val costTime: Long,
    @SerializedName("action_count") val actionCount: Int,
    @SerializedName("kcal") val kcal: Float,
    @SerializedName("people_count") val peopleCount: Int,
    @SerializedName("type") val type: Int,
    @SerializedName("level") val level: Int,
    @SerializedName("category_id") val categoryId: Long,
    @SerializedName("recommend_type") val recommendType: Int
) {
    /**
     * Soft reference, so the image may be cleared under memory pressure; callers must handle null
     * and a cleared reference.
     */
    @Ignore
    @Transient
    var imageBmp: SoftReference<Bitmap>? = null

    // The flavor is looked up, but the recommend type is returned unchanged.
    val iRecommendType: Int
        get() {
            StepApp.flavor
            return recommendType
        }

    /**
     * Levels 1 to 3 get their own strings; any other value, such as 0 or 5, falls back to level 4.
     */
    fun getLevelTextId(): Int = when (level) {
        1 -> R.string.App_difficulty_level_1
        2 -> R.string.App_difficulty_level_2
        3 -> R.string.App_difficulty_level_3
        else -> R.string.App_difficulty_level_4
    }
}
