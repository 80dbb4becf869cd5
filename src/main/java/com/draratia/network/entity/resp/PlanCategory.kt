/*
 * Gson-mapped plan category pairing the JSON category_id with its name.
 */
package com.draratia.network.entity.resp

import com.google.gson.annotations.SerializedName

data class PlanCategory(
    @SerializedName("category_id")
    val categoryId: Long,
    @SerializedName("name")
    val name: String
)
