package com.draratia.network.entity.resp

import json.JsonKey

/**
 * The ratio field is a Float, and color may be null, so readers must handle its absence.
 */
data class Proportion(
	@JsonKey("category") val category: Long,
	@JsonKey("name") val name: String,
	@JsonKey("ratio") val ratio: Float,
	@JsonKey("color") val color: String?,
)
