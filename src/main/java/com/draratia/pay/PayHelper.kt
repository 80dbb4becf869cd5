/*
 * Wraps the app's Google Play billing flows in one singleton: restoring purchases, buying or
 * switching subscriptions, consuming or acknowledging purchases, and syncing the user's
 * entitlement with the server. The restore, consume and cache-query paths take
 * PayConfig.instance.lock as the billing manager and queue their queries on its connection instead
 * of running them directly. Entitlement sync runs in a coroutine on AppDispatchers.scope and
 * passes its result to a DismissCallback when one is given. Subscription purchases are built as
 * PayTask objects and posted to PayUtils.handler, and queryProductDetails passes the first cached
 * subscription token into changeSubscription.
 */
package com.draratia.pay

import android.util.Log
import android.app.Activity
import android.os.SystemClock
import android.text.TextUtils
import c4.DismissCallback
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.frame.work.ext.util.LogUtil
import com.draratia.googlepay.model.AckGoogleParams
import com.draratia.googlepay.model.PayParams
import com.draratia.googlepay.model.PayProductType
import com.draratia.googlepay.model.PayTask
import com.draratia.googlepay.model.UpOrDownParams
import com.draratia.network.UserCenter
import com.draratia.network.entity.resp.ProductGoods
import com.draratia.ui.activity.subscribe.SubscribePayCallback
import achieve.AdapterCallbackFunction
import app.pay.BillingResultHandler
import app.pay.PayConfig
import app.pay.PayUtils
import app.pay.PurchaseQueryListener
import app.pay.InAppQueryCommand
import app.pay.ProductTypeQueryCommand
import app.ui.AppDispatchers
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.network.ApiClient
import device.DeviceInfo
import app.ads.bridge.CallbackWrapper
import tasks.TaskRunnable
import va.IntegerTypeToken
import payment.PayCallback
import app.billing.RestoreRequest
import java.util.TreeMap
import java.util.concurrent.atomic.AtomicInteger

object PayHelper {

    /**
     * TreeMap keeps its String keys in natural sorted order.
     */
    val requestCache = TreeMap<String, Any>()

    //延迟3秒后同步权益，由回调继续校验
    fun startPollingCheckPower(callback: PayCallback?, params: AckGoogleParams?) {
        LogUtil.log(Log.ERROR, "开始轮询校验权益", "PayHelper", false)
        // A Ref.LongRef is a mutable holder, so the callback receives the start time of the
        // polling and can read it later.
        val startTime = Ref.LongRef()
        startTime.element = SystemClock.elapsedRealtime()
        // A non-null callback makes syncUserPower skip its own entitlement update and send the
        // server result, or null, to DismissCallback after 3000 ms.
        syncUserPower(DismissCallback(params, callback, 22, startTime), 3000L)
    }

    //恢复购买：查询订阅和内购的购买记录
    fun queryProductsAndPurchases(callback: SubscribePayCallback?, isClose: Boolean) {
        // A guest gets onFail at once, and no billing query is queued.
        if (!UserCenter.isLoggedIn) {
            callback?.onFail()
            return
        }
        val config = PayConfig.instance
        // The user id is set on the shared config before any query is queued, so both queries run
        // for the current user.
        config.userId = UserCenter.userId
        val restoreCallback = RestoreRequest(callback)
        val billingManager = config.lock
        // Both product-type queries share this counter, this purchase list and this listener, so
        // the results of both queries are gathered in one place.
        val finishedCount = AtomicInteger(0)
        val purchases = ArrayList<Purchase>()
        val listener = PurchaseQueryListener(billingManager, purchases, !isClose, finishedCount, restoreCallback)
        billingManager.connection.enqueue(ProductTypeQueryCommand("subs", listener, "R"))
        billingManager.connection.enqueue(ProductTypeQueryCommand("inapp", listener, "R"))
        if (isClose) {
            val connection = billingManager.connection
            val finishTask = InAppQueryCommand(listener)
            // connect() is called before the check, and the command is queued only if the
            // connection is not up yet.
            connection.connect()
            //已连接则直接执行，否则等待连接后执行
            if (connection.connected) {
                finishTask.run(connection)
            } else {
                connection.pendingQueue.add(finishTask)
            }
        }
    }


    fun syncUserPower(
        userPowerCallback: DismissCallback? = null,
        delayTime: Long = 0,
        isOperate: Boolean = false,
    ) {
        LogUtil.log(Log.ERROR, "在线同步用户权益信息", "PayHelper", false)
        // The VIP state is read before the coroutine starts, so the server result is compared with
        // the state at call time and not after the delay.
        val vipState = UserCenter.isVipActive()
        AppDispatchers.scope.launch {
            delay(delayTime)
            // runCatching turns any exception from the request into the onFailure branch, so the
            // callback still gets an answer.
            runCatching {
                ApiClient.api.getUserPower()
            }.onSuccess { response ->
                //如果userPowerCallback为null 默认同步权益
                if (userPowerCallback == null && response.data != null) {
                    val isVip = response.data!!.userPower.isVip == 1
                    // The local user is updated only when the VIP flag changed or the caller
                    // forces it. For example, if the user was VIP locally and the server returns
                    // isVip 0, the user is updated.
                    if (vipState != isVip || isOperate) {
                        UserCenter.updateUserPower(response.data!!.userPower, isOperate)
                        SystemClock.elapsedRealtime()
                        return@onSuccess
                    }
                }
                // Null here can mean either missing data or an ignored default sync with no
                // callback.
                userPowerCallback?.onResult(response.data?.userPower)
            }.onFailure {
                //接口调用失败的逻辑
                it.message?.let { message -> LogUtil.log(Log.ASSERT, message, null, false) }
                it.printStackTrace()
                // Null is also passed on failure, so the callback cannot tell a failed request
                // from missing data.
                userPowerCallback?.onResult(null)
            }
        }
    }


    /*
    * 切换订阅时候
    * */
    fun changeSubscription(
        act: Activity,
        product: ProductGoods,
        oldPurchaseToken: String,
        callback: PayCallback
    ) {
        val user = UserCenter.currentUser
        // With no logged-in user, the task is built with userId -1.
        val userId = user?.id ?: -1L
        val productId = product.productId
        val config = PayConfig.instance
        config.userId = userId
        val payParams = PayParams("subs").productId(productId)
        //升降级参数，旧token为空时不传
        val upOrDownParams = UpOrDownParams()
        upOrDownParams.mode = 1
        upOrDownParams.oldProductToken = oldPurchaseToken
        LogUtil.log(Log.ERROR, "oldPurchaseToken:$oldPurchaseToken", "PayHelper", false)
        // An empty old token drops the upgrade/downgrade parameters, so the task becomes a plain
        // new subscription purchase.
        val task = PayTask.Builder().payParams(payParams)
            .upOrDownParams(if (TextUtils.isEmpty(oldPurchaseToken)) null else upOrDownParams).activity(act).userId(userId)
            .profileId(DeviceInfo.instance.getProfileId()).payListener(IntegerTypeToken(productId, callback)).build()
        PayUtils.handler.post(TaskRunnable(config, task, false, 11))
    }


    //消耗购买
    fun consumePurchase(googleParams: AckGoogleParams?, type: PayProductType) {
        // Null params or a null token make the call return silently, with no exception thrown.
        if (googleParams == null || googleParams.purchaseToken == null) return
        LogUtil.log(Log.ERROR, "向谷歌确认消耗", "PayHelper", false)
        val config = PayConfig.instance
        val callbackWrapper = CallbackWrapper(googleParams, 6)
        val billingManager = config.lock
        val productType = googleParams.productType
        val purchaseToken = googleParams.purchaseToken
        // Consumable in-app items are consumed, non-consumable items and subscriptions are
        // acknowledged, and any other type does nothing.
        if (PayProductType.INAPP_CONSUME == type) {
            if (purchaseToken == null) {
                throw IllegalArgumentException("Purchase token must be set")
            }
            val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
            billingManager.billingClient.consumeAsync(consumeParams, BillingResultHandler(callbackWrapper, productType))
        } else if (PayProductType.INAPP_NON_CONSUME == type || PayProductType.SUBS == type) {
            if (purchaseToken == null) {
                throw IllegalArgumentException("Purchase token must be set")
            }
            val acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
            billingManager.billingClient.acknowledgePurchase(acknowledgeParams, BillingResultHandler(callbackWrapper, type, productType))
        }
    }

    //查询缓存中的订阅购买记录
    fun queryProductDetails(
        act: Activity,
        product: ProductGoods,
        callback: PayCallback
    ) {
        // Only subscription purchases are queried here, so an in-app purchase never supplies the
        // old token.
        val config = PayConfig.instance
        // A cached subscription is switched to the product; without one the product is bought anew.
        val productCallback = { cached: List<Purchase> ->
            changeSubscription(act, product, cached.firstOrNull()?.purchaseToken ?: "", callback)
        }
        val billingManager = config.lock
        // The query result is posted to PayUtils.handler, so changeSubscription runs on the same
        // handler that later runs the pay task.
        val cacheCallback = androidx.core.util.Consumer<List<Purchase>> { PayUtils.handler.post { productCallback(it) } }
        val purchases = ArrayList<Purchase>()
        val listener = AdapterCallbackFunction(7, purchases, cacheCallback)
        billingManager.connection.enqueue(ProductTypeQueryCommand("subs", listener, "query Cache"))
    }
}
