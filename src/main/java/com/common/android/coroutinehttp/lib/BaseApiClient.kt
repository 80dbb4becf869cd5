package com.common.android.coroutinehttp.lib

import response.ApiResult
import response.NetResponse

/**
 * A client of one API service [S]: its [Api] is set up by [initApi] on first use, and requests run
 * through it with the service as the receiver of the block.
 */
abstract class BaseApiClient<S : Any>(val type: Int) {

    val api: Api by lazy { Api().also { initApi(it) } }

    abstract fun initApi(api: Api)

    /**
     * Runs [block] and gives back the payload of its reply; a refused reply (ApiException), a
     * failed call or an empty payload comes back as the error.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> request(block: suspend S.() -> NetResponse<T>?): ApiResult<T> =
        api.requestData(RequestOptions()) { (this as S).block() }

    /**
     * Runs [block] and gives back the whole reply, or the error that stopped it.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <R> execute(block: suspend S.() -> R?): ApiResult<R> =
        api.handleRequest(RequestOptions()) { (this as S).block() }
}
