/*
 * Holds a reply's numeric code, optional message and optional payload, and exposes them through
 * NetResponse, where only code 0 (API_RESULT_OK) counts as success.
 */
package com.draratia.network.entity

import response.NetResponse

data class BaseResponse<T>(
    val code: Int,
    val message: String?,
    val data: T?
) : NetResponse<T> {

    companion object {
        const val API_RESULT_OK = 0
    }

    override fun code(): Int {
        return code
    }

    override fun isCodeOk(): Boolean {
        return code == API_RESULT_OK
    }

    override fun msg(): String? {
        return message
    }

    override fun data(): T? {
        return data
    }
}
