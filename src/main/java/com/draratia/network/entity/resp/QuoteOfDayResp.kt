package com.draratia.network.entity.resp

import json.JsonKey

/**
 * The info field is nullable, so a response without a quote yields null here.
 */
data class QuoteOfDayResp(@JsonKey("info") var info: QuoteOfDay?)
