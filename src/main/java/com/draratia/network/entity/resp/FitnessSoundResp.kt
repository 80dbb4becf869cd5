/*
 * Holds two nullable sound lists: minute_sound_list as FitnessSoundTime and fitness_sound_list as
 * FitnessSoundAction, so either may be absent.
 */
package com.draratia.network.entity.resp

import com.google.gson.annotations.SerializedName

data class FitnessSoundResp(
    @SerializedName("minute_sound_list")
    val minuteSoundList: List<FitnessSoundTime>?,
    @SerializedName("fitness_sound_list")
    val fitnessSoundList: List<FitnessSoundAction>?
)
