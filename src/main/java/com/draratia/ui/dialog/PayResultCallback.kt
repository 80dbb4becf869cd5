/*
 * Receives payment outcomes for an AdOrVipGuideBottomDialog and writes them into a shared Ref
 * holder. Either success path stores true, and a failure stores detailCode. Every write happens
 * later, in a coroutine on the dialog's lifecycleScope, so whoever reads resultRef must expect the
 * value to arrive after the callback returns.
 */
package com.draratia.ui.dialog

import android.util.Log
import androidx.credentials.provider.StringFormatter
import androidx.lifecycle.lifecycleScope
import com.frame.work.ext.util.LogUtil
import com.draratia.model.UserPower
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import payment.PayCallback

class PayResultCallback(
    val dialog: AdOrVipGuideBottomDialog,
    val resultRef: Ref.ObjectRef<Any?>,
  ) : PayCallback {
    override fun onConfirmedSuccess(powerData: UserPower) {
      dialog.lifecycleScope.launch(Dispatchers.Main) {
        resultRef.element = true
      }
    }

    override fun onGooglePaySuccess() {
      StringFormatter.log("PayHelper===================onGooglePaySuccess==", Thread.currentThread().name, false, 7, null)
      dialog.lifecycleScope.launch(Dispatchers.Main) {
        resultRef.element = true
      }
    }

    override fun onFail(
      payStateCode: Int,
      detailCode: Int
    ) {
      LogUtil.log(Log.ASSERT, "PayHelper===================onFail==payStateCode:$payStateCode detailCode:$detailCode", null, false)
      // Unlike the success paths, this launch names no dispatcher. resultRef then holds an Int
      // instead of a Boolean, so readers have to check its type.
      dialog.lifecycleScope.launch {
        resultRef.element = detailCode
      }
    }
  }
