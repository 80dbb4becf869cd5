/*
 * Finishes a successful purchase. After 800 ms it hides loading, shows a success toast and resets
 * ad state, then branches on the product's month count.
 */
package com.draratia.ui.activity.subscribe

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.healthapplines.android.stepcounter.R
import com.project.baseres.ext.dismissLoading
import com.draratia.ad.AdControl
import com.draratia.network.UserCenter
import com.draratia.network.entity.resp.ProductGoods
import com.draratia.ui.activity.SplashActivity
import com.draratia.ui.activity.main.MainActivity
import kotlinx.coroutines.delay
import app.activity.ActivityTracker
import app.storage.DateUtils

suspend fun SubscribeActivity.purchaseSuccess(result: ProductGoods) {
    delay(800)
    dismissLoading()
    ToastUtils.showLong(R.string.App_Subscribe_Success)
    AdControl.resetAdState()
    // A 12-month product keeps this screen open, shows the VIP panel with its expiry date and
    // finishes MainActivity. Any other product finishes MainActivity, restarts through
    // SplashActivity and closes this screen.
    if (result.monthType == 12) {
        mViewBind.clVip.visibility = View.VISIBLE
        // expireTime is multiplied by 1000 before formatting; a null power or expiry formats
        // timestamp 0L.
        val time = DateUtils.formatTimestamp(
            UserCenter.userPower?.expireTime?.times(1000) ?: 0L,
            "yyyy.MM.dd"
        )
        val expireText = "${getString(R.string.App_Subscribe_Effective)}:$time"
        mViewBind.tvVipDate.text = expireText
        ActivityTracker.finishActivityOfClass(MainActivity::class.java)
    } else {
        ActivityTracker.finishActivityOfClass(MainActivity::class.java)
        SplashActivity.start(this, null)
        finish()
    }
}
