/*
 * Bottom sheet that offers a VIP purchase or a watch-ad option, and cannot be cancelled by back
 * press or an outside tap. It loads goods through its own SubscribeViewModel and keeps the first
 * product. The VIP button starts a purchase whose callbacks hand off to doPayGooglePaySuccess,
 * doPayConfirmedSuccess and doPayFail. Those three share one loading-popup reference created here.
 * isPaying keeps a second purchase from starting until confirmation or failure.
 */
package com.draratia.ui.dialog

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.dialog.callback.AdOrVipGuideClickListener
import app.dispatch.FunctionObserver
import com.healthapplines.android.stepcounter.R
import com.lxj.xpopup.impl.LoadingPopupView
import com.draratia.business.pribenia.ReleaseLockAction
import com.draratia.databinding.DialogAdOrVipGuideBinding
import com.draratia.network.entity.resp.ProductGoods
import com.draratia.ui.activity.subscribe.PayCallback
import com.draratia.ui.activity.subscribe.SubscribeViewModel
import com.draratia.ui.base.BaseBottomDialogFragment
import kotlinx.coroutines.launch
import app.ui.setDebouncedClickListener
import kotlin.jvm.internal.Ref

class AdOrVipGuideBottomDialog: BaseBottomDialogFragment() {
    lateinit var mViewBind: DialogAdOrVipGuideBinding
    var onWatchAdCallback: ReleaseLockAction? = null
    /**
     * Invoked by doPayConfirmedSuccess after a confirmed purchase, before the sheet is dismissed.
     */
    var onPaySuccessCallback: ReleaseLockAction? = null
    /**
     * First item of the loaded goods list; stays null until goods arrive, and doPay does nothing
     * while it is null.
     */
    var productGoods: ProductGoods? = null
    /**
     * Set when a purchase starts and cleared by onConfirmedSuccess or onFail, not by
     * onGooglePaySuccess, so taps during confirmation are ignored.
     */
    var isPaying = false
    /** The sheet's show event was reported (once per sheet); kept apart from isPaying, which guards a purchase. */
    var isShowReported = false
    /**
     * Built with its constructor rather than a ViewModelProvider, so each dialog instance owns a
     * separate one.
     */
    val subscribeViewModel = SubscribeViewModel()

    override fun createDialogView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        mViewBind = DialogAdOrVipGuideBinding.inflate(layoutInflater)

        return mViewBind.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The sheet closes through the close button or a finished purchase instead.
        dialog?.setCancelable(false)
        val binding = mViewBind

        subscribeViewModel.loadGoods()
        subscribeViewModel.goodsList.observe(this) { goods ->
            if(!goods.isNullOrEmpty()){
                // An empty or null list keeps the previous product rather than clearing it.
                productGoods = goods[0]
            }
        }
        subscribeViewModel.goodsList.observe(this, FunctionObserver(AdOrVipGuideClickListener(this, 5)))

        binding.ivClose.setDebouncedClickListener {
            dismiss()
        }

        // 开通VIP
        binding.llOpenVip.setDebouncedClickListener {
            doPay()
        }

        // 看广告继续
        binding.llWatchAd.setDebouncedClickListener(AdOrVipGuideClickListener(this, 2))

        // 隐私协议
        binding.tvPrivacy.setDebouncedClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.App_WebLink_GP_CN_Privacy_Policy))))
        }

        // 服务协议
        binding.tvTermOfService.setDebouncedClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.App_WebLink_GP_CN_Terms_Of_Use))))
        }
    }

    private fun doPay() {
        // A second tap while a purchase is running, or a tap before goods have loaded, returns
        // without effect.
        if(isPaying) return
        val goods = productGoods ?: return
        isPaying = true

        // Shared between the callbacks so the confirming popup can be closed later
        val loading = Ref.ObjectRef<LoadingPopupView?>()
        subscribeViewModel.pay(requireActivity(), goods, object : PayCallback {
            override fun onGooglePaySuccess() {
                // Each follow-up runs in lifecycleScope, so it is cancelled if the dialog is
                // destroyed before its 800 ms delay ends.
                lifecycleScope.launch {
                    doPayGooglePaySuccess(loading, this@AdOrVipGuideBottomDialog)
                }
            }

            override fun onConfirmedSuccess() {
                isPaying = false
                lifecycleScope.launch {
                    doPayConfirmedSuccess(loading, this@AdOrVipGuideBottomDialog)
                }
            }

            override fun onFail(code: Int) {
                isPaying = false
                lifecycleScope.launch {
                    doPayFail(loading, code, this@AdOrVipGuideBottomDialog)
                }
            }
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

    }
}
