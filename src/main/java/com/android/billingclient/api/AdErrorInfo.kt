package com.android.billingclient.api

/**
 * The ad layer's error (the app's own class under this package): [code] is the code, [message] the
 * message.
 */
class AdErrorInfo(@JvmField val code: Int, @JvmField val message: String?) {
    override fun toString() = "code:$code msg:$message"
}
