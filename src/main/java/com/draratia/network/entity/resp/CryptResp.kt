package com.draratia.network.entity.resp

import r6.b_2

/**
 * Both fields are nullable, so callers must handle a missing key or buffer.
 */
data class CryptResp(

    /**
     * 对消息进行签名传回的签名key
     */
    @field:b_2("sign_key")
    val sign_key: String?,

    @field:b_2("encryp_buffer")
    val encryp_buffer: String?
)
