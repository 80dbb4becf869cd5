package com.draratia.network.entity.req

import json.JsonKey

/**
 * filterList is annotated as filter_list; an empty list is allowed.
 */
data class HealthFaqIdsReq(
    @JsonKey("filter_list")
    val filterList: List<Int>
)
