/*
 * Handles a failed purchase for AdOrVipGuideBottomDialog. After 800 ms it closes the confirming
 * popup, if one was shown, and reports a failure event whose Style depends on the code.
 */
package com.draratia.ui.dialog

import com.blankj.utilcode.util.ToastUtils
import com.healthapplines.android.stepcounter.R
import com.lxj.xpopup.impl.LoadingPopupView
import com.draratia.report.EventReport
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

internal suspend inline fun doPayFail(loading: Ref.ObjectRef<LoadingPopupView?>,
                                      style: Int,
                                      dlg: AdOrVipGuideBottomDialog) {
    // 等待一会
    delay(800)
    loading.element?.dismiss()

    // style is the code from onFail. Code 1 is reported as "1" with no toast; any other code, for
    // example 2, shows a failure toast and is reported as "close".
    when(style){
        1 -> {
            EventReport.reportEventWithPairs(
                "VIPUnlockPopup_Buy_Failure",
                "from" to "FoodEnergy",
                "ProductID" to (dlg.productGoods?.productId ?: ""),
                "Style" to style.toString()
            )
        }
        else -> {
            ToastUtils.showLong(R.string.App_Subscribe_Fail)
            EventReport.reportEventWithPairs(
                "VIPUnlockPopup_Buy_Failure",
                "from" to "FoodEnergy",
                "ProductID" to (dlg.productGoods?.productId ?: ""),
                "Style" to "close"
            )
        }
    }
}
