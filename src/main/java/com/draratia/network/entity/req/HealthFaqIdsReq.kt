/*
 * Holds a list of integer ids, serialized by Gson as filter_list.
 */
package com.draratia.network.entity.req

import com.google.gson.annotations.SerializedName

data class HealthFaqIdsReq(
    @SerializedName("filter_list")
    val filterList: List<Int>
)
