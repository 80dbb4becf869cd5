/*
 * Lists files to upload; applyToken defaults to 1 and serializes as apply_token.
 */
package com.draratia.network.entity.req

import com.google.gson.annotations.SerializedName

data class GcsTokenReq(
    @SerializedName("apply_token")
    val applyToken: Int = 1,
    val list: List<GcsUploadFileInfo>
)
