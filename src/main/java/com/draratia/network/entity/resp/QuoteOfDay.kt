/*
 * Holds a quote's text and its day from JSON, plus a request time and a request count that start
 * at zero.
 */
package com.draratia.network.entity.resp

import com.google.gson.annotations.SerializedName

class QuoteOfDay(
	@SerializedName("content") var content: String,
	@SerializedName("day") var day: String,
	var lastRequestTime: Long? = 0L,
	var requestCount: Int = 0,
)
