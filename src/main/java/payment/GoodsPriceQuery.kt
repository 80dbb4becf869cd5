package payment

import app.pay.BillingCommand
import app.pay.BillingConnection
import com.android.billingclient.api.ProductDetails
import com.draratia.googlepay.model.QueryProductTask
import com.draratia.network.entity.resp.ProductGoods
import com.draratia.pay.PayHelper

/**
 * Asks Google Play for the prices of the plans [products] of [goods], all of [productType] ("subs"
 * or "inapp"); the details are kept in PayHelper.requestCache under their product id, then
 * [onLoaded] shows the list again.
 */
class GoodsPriceQuery(products: List<String>, val goods: List<ProductGoods>, val onLoaded: Runnable, productType: String) :
    QueryProductTask(productType, products), BillingCommand {

    override fun onResult(success: Boolean, list: List<*>) {
        if (success) {
            list.filterIsInstance<ProductDetails>().forEach { PayHelper.requestCache[it.productId] = it }
        }
        onLoaded.run()
    }

    /** Run once the billing connection is up, when it was queued before. */
    override fun run(connection: BillingConnection) = connection.queryProductDetails(this)
}
