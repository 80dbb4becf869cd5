/*
 * Third-party account data; the companion defines type codes FACEBOOK 2 and GOOGLE 3.
 */
package com.draratia.model

data class ThirdLogin(val type: Int, val account: String, val name: String?, val avatar: String?) {
    companion object {
        const val FACEBOOK = 2
        const val GOOGLE = 3
    }
}
