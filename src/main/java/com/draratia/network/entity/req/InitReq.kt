package com.draratia.network.entity.req

import r6.b_2

/**
 * Init request body; the type field is serialized under the key "type".
 */
data class InitReq(
    @b_2("type")
    val type: Int
)
