/*
 * Ends a failed purchase. After 800 ms it hides the loading indicator. Code 1 counts as a user
 * cancel and is reported without a toast; any other code shows a failure toast and is reported as
 * a failure.
 */
package com.draratia.ui.activity.subscribe

import com.blankj.utilcode.util.ToastUtils
import com.healthapplines.android.stepcounter.R
import com.project.baseres.ext.dismissLoading
import com.draratia.network.entity.resp.ProductGoods
import com.draratia.report.EventReport
import kotlinx.coroutines.delay

suspend fun SubscribeActivity.purchaseFail(code: Int, result: ProductGoods, index: Int) {
    delay(800)
    dismissLoading()
    if (code == 1) {
        EventReport.reportEventWithPairs(
            "SubscriptionPage_Pay_Cancel",
            "ProductId" to result.productId
        )
    } else {
        ToastUtils.showLong(R.string.App_Subscribe_Fail)
        // The Code value joins index and code, so index 2 with code 7 is sent as "2_7".
        EventReport.reportEventWithPairs(
            "SubscriptionPage_Pay_Fail",
            "ProductId" to result.productId,
            "Code" to "${index}_${code}"
        )
    }
}
