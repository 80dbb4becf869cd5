/*
 * restoreFail waits 800 ms, hides the loading indicator and shows the App_Subscribe3 toast.
 */
package com.draratia.ui.activity.subscribe

import com.blankj.utilcode.util.ToastUtils
import com.healthapplines.android.stepcounter.R
import com.project.baseres.ext.dismissLoading
import kotlinx.coroutines.delay

suspend fun SubscribeActivity.restoreFail() {
    delay(800)
    dismissLoading()
    ToastUtils.showLong(R.string.App_Subscribe3)
}
