/*
 * Wraps the service's quote-of-the-day call as a suspending extension with no request parameters.
 */
package com.draratia.repository

import app.network.StepApiService
import com.draratia.network.entity.BaseResponse
import com.draratia.network.entity.resp.QuoteOfDayResp

/** 获取每日一句 */

suspend fun StepApiService.fetchQuoteOfDay(): BaseResponse<QuoteOfDayResp> {
    return getQuoteOfDay()
}
