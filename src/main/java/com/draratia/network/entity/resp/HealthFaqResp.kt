package com.draratia.network.entity.resp

import com.draratia.db.entity.HealthFaqEntity
import r6.b_2

/**
 * askInfo is read from the ask_info key and may be absent.
 */
data class HealthFaqResp (
    @b_2("ask_info")
    val askInfo: HealthFaqEntity?
)
