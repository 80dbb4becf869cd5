/*
 * Gson model for one sound effect: the URL from sound_effect_url, plus a duration and a type.
 */
package com.draratia.network.entity.resp

import com.google.gson.annotations.SerializedName

data class FitnessSoundAction(
    @SerializedName("sound_effect_url")
    val soundEffectUrl: String,
    val duration: Int,
    val type: Int
)
