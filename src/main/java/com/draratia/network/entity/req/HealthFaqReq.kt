package com.draratia.network.entity.req

import r6.b_2

/**
 * Request body for a health FAQ lookup; nextFlag defaults to 1 and articleFlag to 0 unless set.
 */
data class HealthFaqReq(
    val id: Int,
    @b_2("next_flag")
    val nextFlag: Int = 1,
    @b_2("article_flag")
    val articleFlag: Int = 0,
)
