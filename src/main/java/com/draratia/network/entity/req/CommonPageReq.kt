package com.draratia.network.entity.req

import json.JsonKey

/**
 * Both fields are annotated with snake_case keys page_no and page_size.
 */
data class CommonPageReq(
    @JsonKey("page_no")
    val pageNo: Int,
    @JsonKey("page_size")
    val pageSize: Int
)
