package com.draratia.network

/**
 * How a list request ended: data came, the reply was empty, or the request failed.
 */
enum class ApiResultType {
    OK,
    NoData,
    NetError
}
