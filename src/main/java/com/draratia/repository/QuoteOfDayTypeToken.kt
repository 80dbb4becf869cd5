/*
 * Gson type token that loadCachedQuote uses to decode the cached QuoteOfDayResp.
 */
package com.draratia.repository

import com.draratia.network.entity.resp.QuoteOfDayResp
import com.google.gson.reflect.TypeToken

class QuoteOfDayTypeToken : TypeToken<QuoteOfDayResp>()
