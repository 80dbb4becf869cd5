/*
 * Relays payment results from the payment layer to SubscribeActivity. The PayCallback overrides
 * handle a purchase and cast payload to ProductGoods. The extra no-argument methods route restore
 * outcomes, and the success one casts payload to ActivitySubscribeBinding instead. Each result
 * handler except onGooglePaySuccess calls the activity inside a coroutine on its lifecycleScope,
 * so that work runs on the main thread and is cancelled with the activity.
 */
package com.draratia.ui.activity.subscribe

import androidx.credentials.provider.StringFormatter
import androidx.lifecycle.lifecycleScope
import com.frame.work.ext.util.LogUtil
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivitySubscribeBinding
import com.draratia.model.UserPower
import com.draratia.network.entity.resp.ProductGoods
import com.draratia.report.EventReport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import payment.PayCallback

class SubscribePayCallback(private val activity: SubscribeActivity, private val payload: Any?): PayCallback {
    override fun onGooglePaySuccess() {
        StringFormatter.log(
            "PayHelper===================onGooglePaySuccess==",
            Thread.currentThread().name
        )
        // The purchase still awaits confirmation at this point, so a confirming loader is shown,
        // not a result.
        activity.showLoading(
            activity.getString(R.string.App_Subscribe_Power_Confirming)
        )
    }

    override fun onConfirmedSuccess(power: UserPower) {
        // payload must be a ProductGoods here and in onFail; any other type throws
        // ClassCastException.
        EventReport.reportEvent(
            "SubscriptionPage_Pay_Success",
            "ProductId" to ((payload as ProductGoods).productId)
        )
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.purchaseSuccess(payload as ProductGoods)
        }
    }

    override fun onFail(stateCode: Int, detailCode: Int) {
        LogUtil.log(
            7,
            "PayHelper===================onFail==payStateCode:$stateCode detailCode:$detailCode",
            null,
            false
        )
        activity.lifecycleScope.launch {
            activity.purchaseFail(detailCode, payload as ProductGoods, stateCode)
        }
    }

    /**
     * This restore path needs payload to be an ActivitySubscribeBinding, not the goods used by the
     * purchase callbacks.
     */
    fun onConfirmedSuccess() {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            restoreSuccess(payload as ActivitySubscribeBinding, activity)
        }
    }

    fun onFail() {
        activity.lifecycleScope.launch {
            activity.restoreFail()
        }
    }

    fun onNoOrder() {
        activity.lifecycleScope.launch {
            activity.restoreNoOrder()
        }
    }
}
