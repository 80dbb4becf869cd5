package com.draratia.repository

import com.draratia.network.entity.resp.QuoteOfDayResp
import typetoken.BaseDataHolder

/**
 * Type token that MmkvHolder uses to read and write a cached QuoteOfDayResp.
 */
class QuoteOfDayTypeToken : BaseDataHolder<QuoteOfDayResp>()
