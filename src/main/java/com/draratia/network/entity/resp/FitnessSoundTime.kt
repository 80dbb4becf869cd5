/*
 * Gson model that ties a sound_effect_url clip and its duration to a minute value.
 */
package com.draratia.network.entity.resp

import com.google.gson.annotations.SerializedName

data class FitnessSoundTime(
    @SerializedName("sound_effect_url")
    val soundEffectUrl: String,
    val duration: Int,
    val minute: Int
)
