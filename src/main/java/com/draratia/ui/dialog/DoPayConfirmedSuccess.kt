/*
 * Finishes a confirmed purchase for AdOrVipGuideBottomDialog. After 800 ms it closes the
 * confirming popup, shows a success toast, runs onPaySuccessCallback, reports the success event
 * and dismisses the sheet.
 */
package com.draratia.ui.dialog

import com.blankj.utilcode.util.ToastUtils
import com.healthapplines.android.stepcounter.R
import com.lxj.xpopup.impl.LoadingPopupView
import com.draratia.report.EventReport
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

internal suspend fun doPayConfirmedSuccess(loading: Ref.ObjectRef<LoadingPopupView?>, dlg: AdOrVipGuideBottomDialog) {
    // 等待一会
    delay(800)
    loading.element?.dismiss()

    // 购买成功了
    ToastUtils.showLong(R.string.App_Subscribe_Success)

    dlg.onPaySuccessCallback?.invoke()

    // A missing product id is reported as an empty string.
    EventReport.reportEventWithPairs(
        "VIPUnlockPopup_Buy_Success",
        "from" to "FoodEnergy",
        "ProductID" to (dlg.productGoods?.productId ?: "")
    )

    dlg.dismiss()
}
