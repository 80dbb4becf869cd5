/*
 * Request payload carrying one required integer type with no default.
 */
package com.draratia.network.entity.req

data class ImageResourceListReq(
    val type: Int
)
