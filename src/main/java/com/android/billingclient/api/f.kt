package com.android.billingclient.api

/**
 * The ad layer's error (the app's own class under this package): [a] is the code, [b] the
 * message.
 */
class f(@JvmField val a: Int, @JvmField val b: String?) {
    override fun toString() = "code:$a msg:$b"
}
