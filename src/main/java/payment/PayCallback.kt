package payment

import com.draratia.model.UserPower

/** The result of one Google Play purchase, through to the server granting the power. */
interface PayCallback {
    /** Google Play took the payment; the server has yet to confirm it. */
    fun onGooglePaySuccess()

    /** The server confirmed the purchase and granted [power]. */
    fun onConfirmedSuccess(power: UserPower)

    /** The purchase failed at [stateCode] with Google Play's or the server's [detailCode]. */
    fun onFail(stateCode: Int, detailCode: Int)
}
