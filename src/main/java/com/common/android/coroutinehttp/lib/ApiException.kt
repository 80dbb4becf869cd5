package com.common.android.coroutinehttp.lib

/**
 * 接口请求异常
 * @param code  错误码
 * @param msg 错误信息
 */
open class ApiException(val code: Int, msg: String) : RuntimeException(msg)
