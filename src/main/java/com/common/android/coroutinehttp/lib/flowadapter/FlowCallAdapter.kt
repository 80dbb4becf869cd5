package com.common.android.coroutinehttp.lib.flowadapter

import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.awaitResponse

/**
 * Adapts a service method returning Flow<R>: the flow runs the call when collected and emits the
 * body once; an error reply or a failed call is thrown into the collector.
 */
class FlowCallAdapter<R : Any>(private val responseType: Type) : CallAdapter<R, Flow<R>> {

    override fun responseType(): Type = responseType

    override fun adapt(call: Call<R>): Flow<R> = flow {
        val response = call.clone().awaitResponse()
        val body = response.body()
        if (!response.isSuccessful || body == null) throw HttpException(response)
        emit(body)
    }
}
