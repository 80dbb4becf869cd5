package app.payment

/** Listens to the outcome of one Google Play purchase flow started through the billing helper. */
interface PayListener {
    /** [errorCode] 0 when the purchase went through; otherwise the billing or verification failure with its [subCode]. */
    fun onPayResult(errorCode: Int, subCode: Int, message: String?)
}
