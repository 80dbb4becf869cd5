package com.draratia.network.entity.resp

import json.JsonKey

/**
 * Reads the "user_id" field into a property named user, so the Kotlin name differs from the JSON
 * key.
 */
data class FCMTokenResp(
    @JsonKey("user_id")
    var user: String,
)
