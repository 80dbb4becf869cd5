/*
 * Routes subscribe page callbacks by a selector fixed at construction. Selector 0 handles the
 * product list result, 1 closes the page, and any other value starts payment for the selected
 * product.
 */
package app.dispatch

import android.view.View
import com.draratia.network.UserCenter
import com.draratia.network.entity.resp.ProductGoods
import com.draratia.pay.PayHelper
import com.draratia.report.EventReport
import com.draratia.ui.activity.subscribe.SubscribeActivity
import com.draratia.ui.activity.subscribe.SubscribePayCallback

// Callbacks of the subscribe page; the selector picks which one runs.
class SubscribeActivityHandler(val activity: SubscribeActivity, val selector: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        return when (selector) {
            0 -> {
                val activity = activity
                val it = o as ArrayList<*>?

                val isEmpty = (it == null || it.isEmpty())

                // A non-VIP user with a null or empty list leaves the page. A VIP user with an
                // empty non-null list sees the expiry time. Any non-empty list hides the VIP
                // block, fills the adapter and posts SwitchRunnable on the product list.
                if (UserCenter.isVipActive() || !isEmpty) {
                    if (UserCenter.isVipActive() && it != null && it.isEmpty()) {
                        activity.showExpireTime()
                    } else {
                        activity.mViewBind.clVip.visibility = View.GONE
                        activity.adapter.setList(it as Collection<ProductGoods>)
                        activity.mViewBind.rvProduct.post(SwitchRunnable(activity, 0))
                    }
                } else {
                    activity.finish()
                }

                Unit
            }
            1 -> {
                val it = o as View
                              activity.finish()
                Unit
            }
            else -> {
                val it = o as View
                              // Reads the product at selectedIndex from the adapter data, reports
                              // it by productId, and then asks PayHelper for its details with a
                              // callback bound to this activity and product.
                              val product = activity.adapter.data[activity.selectedIndex] as ProductGoods
                EventReport.reportEventWithPairs("SubscriptionPage_Pay", Pair("ProductId", product.productId))
                PayHelper.queryProductDetails(activity, product, SubscribePayCallback(activity, product))

                Unit
            }
        }
    }
}
