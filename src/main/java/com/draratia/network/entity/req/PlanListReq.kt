/*
 * Paged query for one category; all three fields are required.
 */
package com.draratia.network.entity.req

data class PlanListReq(
    val category_id: Long,
    val page: Int, //页号
    val size: Int // 每页数量
)
