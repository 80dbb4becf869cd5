package va

import app.billing.SubscribePayListener
import com.draratia.googlepay.model.AckGoogleParams
import com.draratia.pay.PayHelper
import payment.PayCallback

/**
 * The pay listener of one subscription purchase ([productId]): a payment Google Play took is told
 * to [callback] and the server is polled until it grants the power; a failure is handed on with
 * its codes.
 */
class IntegerTypeToken(
    private val productId: String,
    private val callback: PayCallback?,
) : SubscribePayListener(productId) {

    override fun onPaySuccess() {
        callback?.onGooglePaySuccess()
    }

    override fun onPayResult(errorCode: Int, subCode: Int, message: String?) {
        if (errorCode == 0) {
            callback?.onGooglePaySuccess()
            PayHelper.startPollingCheckPower(callback, AckGoogleParams("subs", null, productId))
        } else {
            callback?.onFail(errorCode, subCode)
        }
    }
}
