/*
 * Shows either the privacy policy or the terms of service in a WebView, chosen by the boolean
 * extra that open sets. onDestroy detaches and destroys the WebView.
 */
package com.draratia.ui.activity.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivityPrivacyTermsBinding
import com.draratia.ui.base.ToolbarActivity
import app.ui.settings.PolicyWebViewClient

/**
 * 隐私条款
 */
class PrivacyTermsActivity : ToolbarActivity<BaseViewModel>() {
    companion object {
        /**
         * A null activity does nothing.
         */
        fun open(activity: Activity?, isPrivacy: Boolean) {
            if (activity != null) {
                val intent = Intent(activity, PrivacyTermsActivity::class.java)
                intent.putExtra("intent_is_privacy", isPrivacy)
                activity.startActivity(intent)
            }
        }
    }

    lateinit var mViewBind: ActivityPrivacyTermsBinding
    override fun createContentView(): View {
        return mViewBind.root
    }

    override fun getToolbarColorRes(): Int {
        return R.color.c1
    }

    /**
     * createContentView reads the lateinit mViewBind, so the binding is inflated before the call
     * to super.
     */
    override fun createRootView(): View {
        mViewBind = ActivityPrivacyTermsBinding.inflate(layoutInflater)
        return super.createRootView()
    }

    override fun initView(bundle: Bundle?) {
        mViewBind.webView.webViewClient = PolicyWebViewClient()
        // A missing extra defaults to the privacy policy.
        if (intent.getBooleanExtra("intent_is_privacy", true)) {
            setTitleText(getString(R.string.FunSteps_Setup_PrivacyPolicy))
            mViewBind.webView.loadUrl("https://sites.google.com/view/privacypolicy-demo?usp=sharing")
        } else {
            setTitleText(getString(R.string.FunSteps_Setup_ServicePolicy))
            mViewBind.webView.loadUrl("https://www.vendor.example/service.html")
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // The WebView is removed from its parent and emptied before its cache is cleared and it is
        // destroyed. Any exception, including a failed cast of a null parent, is printed and
        // swallowed.
        try {
            val parent = mViewBind.webView.parent as ViewGroup
            parent.apply {
                removeView(mViewBind.webView)
                mViewBind.webView.removeAllViews()
            }
            mViewBind.webView.destroyDrawingCache()
            mViewBind.webView.clearCache(true)
            mViewBind.webView.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
