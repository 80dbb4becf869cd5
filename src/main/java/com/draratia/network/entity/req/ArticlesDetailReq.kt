/*
 * Holds a single integer id as this request's only field.
 */
package com.draratia.network.entity.req

data class ArticlesDetailReq(
    val id: Int
)
