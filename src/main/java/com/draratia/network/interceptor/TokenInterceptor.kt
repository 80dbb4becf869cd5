/*
 * Declares a class with an empty companion object and no other members.
 */
package com.draratia.network.interceptor

class TokenInterceptor {
    companion object {

    }
}
