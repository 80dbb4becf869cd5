package com.draratia.network.entity.resp

import android.graphics.Bitmap

import androidx.room.Ignore

import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp

import java.lang.ref.SoftReference

import r6.b_2

/**
 * Response model for one course; each field is bound to the JSON key named in its b_2 annotation.
 */
data class TrainCategoryCourse(
    @b_2("id") val id: Long,
    @b_2("img_url") val imgUrl: String,
    @b_2("quote") val quote: String,
    @b_2("title") val title: String,
    @b_2("content") val content: String?,
    @b_2("series_desc") val seriesDesc: String?,
    @b_2("cost_time") val costTime: Long,
    @b_2("action_count") val actionCount: Int,
    @b_2("kcal") val kcal: Float,
    @b_2("people_count") val peopleCount: Int,
    @b_2("type") val type: Int,
    @b_2("level") val level: Int,
    @b_2("category_id") val categoryId: Long,
    @b_2("recommend_type") val recommendType: Int
) {
    /**
     * Cached cover image, excluded from Room and from serialization; a soft reference lets the
     * bitmap be reclaimed under memory pressure.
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
     * Levels 1 to 3 map to their own text, and any other value, including 0 or negatives, falls
     * back to level 4.
     */
    fun getLevelTextId(): Int = when (level) {
        1 -> R.string.App_difficulty_level_1
        2 -> R.string.App_difficulty_level_2
        3 -> R.string.App_difficulty_level_3
        else -> R.string.App_difficulty_level_4
    }
}
