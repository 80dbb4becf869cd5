package com.draratia.network.entity.resp

import json.JsonKey

/**
 * Only content and day come from JSON, and lastRequestTime and requestCount keep their defaults
 * until set elsewhere.
 */
class QuoteOfDay(
	@JsonKey("content") var content: String,
	@JsonKey("day") var day: String,
	var lastRequestTime: Long? = 0L,
	var requestCount: Int = 0,
)
