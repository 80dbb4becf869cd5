package com.common.android.coroutinehttp.lib

/**
 * How [Api] treats the failures of one request: [retryCount] more attempts (each after
 * [beforeRetry]), then the global error callback unless [skipErrorCallback] is set.
 */
class RequestOptions(
    var retryCount: Int = 0,
    val skipErrorCallback: Boolean = false,
    val beforeRetry: (suspend () -> Unit)? = null
)
