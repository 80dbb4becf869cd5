package com.draratia.network.entity.resp

import r6.b_2

/**
 * One entry of the plan category list, keyed by category id.
 */
data class PlanCategory(
    @b_2("category_id")
    val categoryId: Long,
    @b_2("name")
    val name: String
)
