/*
 * Wraps one quote under the key "info", which may be null.
 */
package com.draratia.network.entity.resp

import com.google.gson.annotations.SerializedName

data class QuoteOfDayResp(@SerializedName("info") var info: QuoteOfDay?)
