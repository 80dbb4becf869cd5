/*
 * Holds one motion as Gson reads it from a response; only the icon URL uses a snake_case JSON key.
 */
package com.draratia.network.entity.resp

import com.google.gson.annotations.SerializedName

data class MotionGuide(
    /** 动作配图url */
    val url: String,
    /** 类型 */
    val type: Int,
    /** 动作图标url */
    @SerializedName("icon_url")
    val iconUrl: String,
    /** 动作名称 */
    val name: String,
    /** 动作要求的步数 */
    val step: Int,
    /** 时长 */
    val duration: Int,
    /** Id */
    val id: Int
)
