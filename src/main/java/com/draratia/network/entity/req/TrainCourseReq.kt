/*
 * Paged course query by sex; type is 0 when the caller leaves it out.
 */
package com.draratia.network.entity.req

data class TrainCourseReq(
        val sex: Int,
        val page_no: Int,
        val page_size: Int,
        val type: Int = 0,
)
