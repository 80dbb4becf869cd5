package com.draratia.ui.activity.subscribe

import com.draratia.databinding.ActivitySubscribeBinding
import com.draratia.network.entity.resp.ProductGoods
import com.draratia.pay.PayHelper
import com.draratia.report.EventReport

/**
 * Buys the plan [goods] (the one at [index] in the list); the result comes back through
 * SubscribePayCallback.
 */
fun buyVipGoods(goods: ProductGoods?, index: Int, activity: SubscribeActivity) {
    goods ?: return
    EventReport.reportEventWithPairs("SubscriptionPage_Pay", Pair("ProductId", goods.productId))
    PayHelper.queryProductDetails(activity, goods, SubscribePayCallback(activity, goods))
}

/** Restores the user's earlier purchases; loading shows until SubscribePayCallback hears back. */
fun restore(binding: ActivitySubscribeBinding, activity: SubscribeActivity) {
    activity.showLoading()
    PayHelper.queryProductsAndPurchases(SubscribePayCallback(activity, binding), true)
}
