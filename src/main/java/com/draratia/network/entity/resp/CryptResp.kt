/*
 * Carries the signing key and encrypted buffer from a reply; both fields are nullable.
 */
package com.draratia.network.entity.resp

import com.google.gson.annotations.SerializedName

data class CryptResp(

    /**
     * 对消息进行签名传回的签名key
     */
    @field:SerializedName("sign_key")
    val sign_key: String?,

    @field:SerializedName("encryp_buffer")
    val encryp_buffer: String?
)
