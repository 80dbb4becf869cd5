/*
 * Pairs a Float value with its unit string, both read by Gson.
 */
package com.draratia.network.entity.resp

import com.google.gson.annotations.SerializedName

data class Energy(
    @field:SerializedName("value") var value: Float,
    @field:SerializedName("unit") var unit: String
)
