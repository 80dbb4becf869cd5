/*
 * Gson response model that reads the JSON user_id field into the user property.
 */
package com.draratia.network.entity.resp

import com.google.gson.annotations.SerializedName

data class FCMTokenResp(
    @SerializedName("user_id")
    var user: String,
)
