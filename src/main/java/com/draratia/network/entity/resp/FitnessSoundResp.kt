package com.draratia.network.entity.resp

import json.JsonKey

/**
 * Either list may be null, independently of the other, so check each one separately.
 */
data class FitnessSoundResp(
    @JsonKey("minute_sound_list")
    val minuteSoundList: List<FitnessSoundTime>?,
    @JsonKey("fitness_sound_list")
    val fitnessSoundList: List<FitnessSoundAction>?
)
