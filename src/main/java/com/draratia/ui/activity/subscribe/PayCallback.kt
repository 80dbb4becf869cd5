package com.draratia.ui.activity.subscribe

/** A purchase result as a screen outside the subscribe page follows it (SubscribeViewModel.pay). */
interface PayCallback {
    fun onGooglePaySuccess()
    fun onConfirmedSuccess()
    fun onFail(code: Int)
}
