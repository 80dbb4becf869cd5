package com.draratia.network.entity.resp

import r6.b_2

/**
 * An amount paired with its unit string, both read from the response as sent.
 */
data class Energy(
    @field:b_2("value") var value: Float,
    @field:b_2("unit") var unit: String
)
