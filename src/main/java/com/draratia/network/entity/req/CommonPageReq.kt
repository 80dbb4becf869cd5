/*
 * Holds a page number and size, serialized by Gson as page_no and page_size.
 */
package com.draratia.network.entity.req

import com.google.gson.annotations.SerializedName

data class CommonPageReq(
    @SerializedName("page_no")
    val pageNo: Int,
    @SerializedName("page_size")
    val pageSize: Int
)
