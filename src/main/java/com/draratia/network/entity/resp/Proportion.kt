/*
 * Describes a named category's share as a float ratio, with a color that may be null.
 */
package com.draratia.network.entity.resp

import com.google.gson.annotations.SerializedName

data class Proportion(
	@SerializedName("category") val category: Long,
	@SerializedName("name") val name: String,
	@SerializedName("ratio") val ratio: Float,
	@SerializedName("color") val color: String?,
)
