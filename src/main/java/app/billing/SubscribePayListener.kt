package app.billing

import app.payment.PayListener

/** A purchase listener named after its product; [successCallback] hears of a payment Google Play took (also on restore). */
abstract class SubscribePayListener(
    @JvmField val name: String,
) : PayListener {

    fun interface PaySuccessCallback {
        fun onPaySuccess()
    }

    @JvmField
    val successCallback: PaySuccessCallback = PaySuccessCallback { onPaySuccess() }

    abstract fun onPaySuccess()
}
