package com.draratia.network.entity.resp

import json.JsonKey

/**
 * Only category_id and name are read from each JSON entry.
 */
data class TrainCategory(
	@JsonKey("category_id") val categoryId: Long,
	@JsonKey("name") val name: String,
)
