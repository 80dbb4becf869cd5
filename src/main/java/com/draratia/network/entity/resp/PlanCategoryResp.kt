package com.draratia.network.entity.resp

import java.util.ArrayList

import r6.b_2

/**
 * The list may be absent or null in the response, so callers must handle null.
 */
data class PlanCategoryResp(
    @b_2("list")
    val planCategoryList: ArrayList<PlanCategory>?
)
