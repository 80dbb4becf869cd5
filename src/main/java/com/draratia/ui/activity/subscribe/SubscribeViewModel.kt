/*
 * Loads purchasable goods from the server, chooses which to show and fills in store prices from
 * billing product details. loadGoods posts the chosen list to goodsList at once. It then either
 * posts it again immediately when every product id is in PayHelper.requestCache, or issues a
 * GoodsPriceQuery per product type whose completion runnable posts it again. selectedGoods holds
 * the item matching the user's current itemId. pay hands a purchase to PayHelper and adapts its
 * callbacks.
 */
package com.draratia.ui.activity.subscribe

import android.app.Activity
import androidx.credentials.provider.StringFormatter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.ProductDetails
import app.network.ApiClient
import app.pay.PayConfig
import collections.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.model.UserPower
import com.draratia.network.UserCenter
import com.draratia.network.entity.resp.ProductGoods
import com.draratia.network.entity.resp.QueryPayGoodsResp
import com.draratia.pay.PayHelper
import kotlinx.coroutines.launch
import payment.GoodsPriceQuery

class SubscribeViewModel : BaseViewModel() {

    /**
     * Replaced with the full, unfiltered server list on each successful load.
     */
    var allGoodsList = ArrayList<ProductGoods>()
    val goodsList = MutableLiveData<ArrayList<ProductGoods>?>()
    val selectedGoods = MutableLiveData<ProductGoods?>()

    /**
     * 获取支付商品列表
     */
    fun loadGoods() {
        viewModelScope.launch {
            val resp = ApiClient.request {
                queryPayGoods()
            }

            // A request error posts null to goodsList, while a null body returns without posting
            // and leaves the earlier list in place.
            if (resp.error != null) {
                postGoods(null)
                return@launch
            }
            val body = resp.data
            body as QueryPayGoodsResp?
            body ?: return@launch

            allGoodsList = body.goods
            // The first good whose productId equals the user's itemId, or null when there is no
            // match or no power.
            val currentGoods = body.goods.filter {
                it.productId == UserCenter.userPower?.itemId
            }
                .let { CollectionUtils.firstItem(it) }
            selectedGoods.value = currentGoods
            val isVip = UserCenter.isVipActive()
            // Example: a VIP whose current good has monthType 3 sees goods with monthType 6 or 12
            // plus every productType 2 item. With no current good the bar is 0, and non-VIPs see
            // everything.
            val showGoods =  if (isVip) {
                body.goods.filter {
                    it.monthType > (currentGoods?.monthType ?: 0) || it.productType == 2
                }.let {
                    ArrayList(it)
                }
            } else {
                body.goods
            }
            goodsList.value = showGoods

            // 获取google价格
            val cache = PayHelper.requestCache
            // 价格就绪后刷新列表
            val loadGoodsItemTask = Runnable {
                // Posts the same list object again. Prices are written onto those items in place,
                // so observers rebind with them.
                viewModelScope.launch {
                    goodsList.value = showGoods
                }
            }
            // An empty list has nothing to price, though it was already posted above.
            if (showGoods.isNullOrEmpty()) {
                return@launch
            }
            var allInCache = true
            val subProductList = ArrayList<String>()
            val inAppProductList = ArrayList<String>()
            showGoods.forEach {
                val productId = it.productId
                if (productId != null) {
                    val item = cache[productId] as ProductDetails?
                    if (it.productType == 1) {
                        subProductList.add(productId)
                    } else {
                        inAppProductList.add(productId)
                    }

                    if (item == null) {
                        allInCache = false
                    } else {
                        if (it.productType == 1) {
                            // Subscriptions take the first pricing phase of the first offer. A
                            // missing phase falls back to "US$", empty text and 0 micros, while
                            // one-time goods keep their existing currency.
                            val googleGood = item.subscriptionOfferDetails?.let { CollectionUtils.firstOrNull(it) }
                                ?.pricingPhases
                                ?.pricingPhaseList
                                ?.let { CollectionUtils.firstOrNull(it) }

                            StringFormatter.log("googleGood=========", GsonUtils.toJson(googleGood))
                            it.currency = googleGood?.priceCurrencyCode ?: "US$"
                            it.formattedPrice = googleGood?.formattedPrice ?: ""
                            it.priceAmountMicros = googleGood?.priceAmountMicros ?: 0
                        } else {
                            val googleGood = item.oneTimePurchaseOfferDetails
                            StringFormatter.log("googleGood=========", GsonUtils.toJson(googleGood))
                            it.currency = googleGood?.priceCurrencyCode ?: it.currency
                            it.formattedPrice = googleGood?.formattedPrice ?: ""
                            it.priceAmountMicros = googleGood?.priceAmountMicros ?: 0
                        }

                    }
                }
            }

            if (allInCache) {
                loadGoodsItemTask.run()
            } else {
                // Subscription and one-time ids are queried apart, since one query takes one
                // product type; each answer posts the list again.
                for ((productType, productList) in listOf("subs" to subProductList, "inapp" to inAppProductList)) {
                    if (productList.isNotEmpty()) {
                        val querySub =
                            GoodsPriceQuery(productList, showGoods, loadGoodsItemTask, productType)
                        val connector = PayConfig.instance.lock.connection
                        // When the connector is still not connected after connect, the query is
                        // parked in pendingQueue unless an equal one is already there.
                        connector.connect()
                        if (connector.connected) {
                            connector.queryProductDetails(querySub)
                        } else if (!connector.pendingQueue.contains(querySub)) {
                            connector.pendingQueue.add(querySub)
                        }
                    }
                }
            }
        }

    }

    /** Buys [goods] for a screen outside the subscribe page, telling [callback] how it went. */
    fun pay(activity: Activity, goods: ProductGoods, callback: PayCallback) {
        // Adapts PayHelper's callback to the caller's, dropping the UserPower and stateCode.
        PayHelper.queryProductDetails(activity, goods, object : payment.PayCallback {
            override fun onGooglePaySuccess() = callback.onGooglePaySuccess()
            override fun onConfirmedSuccess(power: UserPower) = callback.onConfirmedSuccess()
            override fun onFail(stateCode: Int, detailCode: Int) = callback.onFail(detailCode)
        })
    }

    private fun postGoods(list: ArrayList<ProductGoods>?) {
        // Sets the value directly, so it must run on the main thread, as it does from the
        // viewModelScope coroutine.
        goodsList.value = list
    }
}
