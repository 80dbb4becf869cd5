/*
 * Paged course query filtered by sex and category, with page number and size.
 */
package com.draratia.network.entity.req

data class TrainCategoryCourseReq(
        val sex: Int,
        val category_id: Long,
        val page_no: Int,
        val page_size: Int,
)
