/*
 * Holds one token string as the sole field of this payload.
 */
package com.draratia.network.entity.req

data class FCMReq(
    val token: String
)
