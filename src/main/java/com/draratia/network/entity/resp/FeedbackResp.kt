/*
 * Gson response model that maps the JSON content field onto the result property.
 */
package com.draratia.network.entity.resp

import com.google.gson.annotations.SerializedName

data class FeedbackResp(
    @SerializedName("content")
    var result: String,
)
