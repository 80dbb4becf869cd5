/*
 * Fetches the quote of the day and stores it in MMKV, recording the start time as the last check
 * and clearing the requesting flag on success or error.
 */
package com.draratia.repository

import app.network.ApiClient
import app.prefs.KeySuffixProvider
import app.storage.MmkvHolder
import com.draratia.repository.QuoteOfDayRepository.lastCheckTime
import com.draratia.repository.QuoteOfDayRepository.loadCachedQuote
import com.draratia.repository.QuoteOfDayRepository.requesting
import com.draratia.network.entity.resp.QuoteOfDay
import com.draratia.network.entity.resp.QuoteOfDayResp
import kotlin.jvm.internal.Ref

/** 内部请求：联网获取一句话 */
suspend fun checkQuoteOfDay(startTime: Ref.LongRef) {
    val result = ApiClient.execute { fetchQuoteOfDay() }
    if (result.error == null) {
        result.data?.let { res ->
            lastCheckTime = startTime.element
            requesting = false
            // A missing body or info is replaced by an empty quote, which is still stored.
            val resp = res.data?.takeIf { it.info != null } ?: QuoteOfDayResp(QuoteOfDay("", ""))
            resp.info?.lastRequestTime = startTime.element
            // A previously cached count of 2 becomes 3; with nothing cached it becomes 1.
            resp.info?.requestCount = (loadCachedQuote()?.info?.requestCount ?: 0) + 1
            MmkvHolder.putObject(resp, "QuoteOfDayData_Quote_" + KeySuffixProvider.keySuffix(), true)
        }
    }

    if (result.error != null) {
        lastCheckTime = startTime.element
        requesting = false
    }
}
