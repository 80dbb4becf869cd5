/*
 * A generic response wrapper that pairs a status code and optional message with a nullable,
 * covariant result.
 */
package com.draratia.model

data class CommonResult<out T>(
    val code: Int,
    val msg: String?, //message
    val result: T?
){
    override fun toString(): String {
        return "CommonResult(code=$code, msg=$msg, result=$result)"
    }
}
