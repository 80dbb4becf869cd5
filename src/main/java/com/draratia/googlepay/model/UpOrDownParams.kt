package com.draratia.googlepay.model

/** Switching subscriptions: the purchase replaced and the Play replacement mode. */
class UpOrDownParams {
    var mode: Int = 0
    var oldProductToken: String? = null
}
