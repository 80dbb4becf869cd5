package com.draratia.network.entity.req

import r6.b_2

/**
 * Achievement request body; type and value are mutable and serialized under matching keys.
 */
data class LightAchieveReq (
    @b_2("type")
    var type: Int,
    @b_2("value")
    var value: Int

)
