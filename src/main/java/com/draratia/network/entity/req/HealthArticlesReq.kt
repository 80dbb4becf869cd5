/*
 * Holds one page number, with page_no spelled directly as the property name.
 */
package com.draratia.network.entity.req

data class HealthArticlesReq(
    val page_no: Int
)
