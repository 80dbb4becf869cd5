/*
 * Maps the ask_info JSON key to a nullable FAQ entity from the database layer.
 */
package com.draratia.network.entity.resp

import com.draratia.db.entity.HealthFaqEntity
import com.google.gson.annotations.SerializedName

data class HealthFaqResp (
    @SerializedName("ask_info")
    val askInfo: HealthFaqEntity?
)
